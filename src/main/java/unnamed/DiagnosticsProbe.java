/*
 * Gathers console and clock probes with no fields, so calls have no shared state and need no
 * order. Static print methods each emit one Messages line. The fail methods always throw an
 * unchecked exception wrapping a checked one. The make methods hand back a new Date for the
 * current moment. The two clock-check methods print which way successive time readings moved.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsProbe {

    /**
     * Prints one line built from Messages.text, ending with the platform line separator. The other
     * print methods here follow the same pattern.
     */
    public static void printBanner(final String[] parts) {
        System.out.println(Messages.text(""));
    }

    public static void printFooter(final String[] parts) {
        System.out.println(Messages.text(""));
    }


    public static void printSummary(final String[] parts) {
        System.out.println(Messages.text(""));
    }

    public static void printDetails(final String[] parts) {
        System.out.println(Messages.text(""));

    }



    public static void printStamp(final String[] parts) {
        System.out.println(Messages.text(""));

    }

    /**
     * Records one reading, then branches on later readings to print a backwards, unchanged or
     * forwards message; exactly one line is printed per call.
     */
    public void checkClockOrder() {
        long before = System.currentTimeMillis();
        // The second and third clock reads happen separately, so a tick between them can send
        // readings 500, 500, 501 to the else branch after the first test saw no change.
        if (System.currentTimeMillis() < before)
            System.out.println(Messages.text(""));
        else if (System.currentTimeMillis() == before)
            System.out.println(Messages.text(""));
        else
            System.out.println(Messages.text(""));
    }

    /**
     * Every fail method creates a checked Exception and converts it at once, so callers need no
     * throws clause yet always receive a RuntimeException. None of them can return normally.
     */
    public void failFast() {
        try {
            throw new Exception(
                    Messages.text(""));
        } catch (Exception ex) {
            // The wrapped Exception stays available as the cause, together with its Messages text
            // and stack trace.
            throw new RuntimeException(ex);
        }
    }

    public void failOnePause() {
        try {
            throw new Exception(
                    Messages.text(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failOnPause() {
        try {
            throw new Exception(
                    Messages.text(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a newly allocated Date at the current millisecond. Repeated calls within the same
     * millisecond give equal but distinct objects.
     */
    public java.util.Date makeDate() {
        return new Date();
    }


    public java.util.Date makeTimestamp() {
        return new Date();
    }

    public void failOnDrop() {
        try {
            throw new Exception(
                    Messages.text(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failOnHold() {
        try {
            throw new Exception(
                    Messages.text(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failOnRoute() {
        try {
            throw new Exception(
                    Messages.text(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public java.util.Date makeStamp() {
        return new Date();
    }

    public java.util.Date makeTicks() {
        return new Date();
    }

    public void failOnMerge() {
        try {
            throw new Exception(
                    Messages.text(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public java.util.Date makeClockTime() {
        return new Date();
    }

    public java.util.Date makeInstant() {
        return new Date();
    }

    /**
     * Identical logic to checkClockOrder. The less-than branch is reachable only when the system
     * clock is adjusted backwards between the reads.
     */
    public void checkClockSpan() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println(Messages.text(""));
        else if (System.currentTimeMillis() == before)
            System.out.println(Messages.text(""));
        else
            System.out.println(Messages.text(""));
    }

    public void failOnSeed() {
        try {
            throw new Exception(
                    Messages.text(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failOnShift() {
        try {
            throw new Exception(
                    Messages.text(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public java.util.Date makeMoment() {
        return new Date();
    }

    public void failOnSnow() {
        try {
            throw new Exception(
                    Messages.text(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the present time, not time zero, exactly as makeDate does.
     */
    public java.util.Date makeEpoch() {
        return new Date();
    }

    public void spinOne() {
        for (int idx = 0; idx < 10; idx++)
        {

        }
    }

    public void spinTwice() {
        for (int idx = 0; idx < 10; idx++)
        {

        }

    }

    public void spinThrice() {
        for (int idx = 0; idx < 10; idx++)
        {

        }

    }

    public void spinQuad() {
        for (int idx = 0; idx < 10; idx++)
        {

        }

    }

    public void spinSeptem() {
        for (int idx = 0; idx < 10; idx++)
        {

        }

    }

    public void spinSext() {
        for (int idx = 0; idx < 10; idx++)
        {

        }

    }

    public void spinOcto() {
        for (int idx = 0; idx < 10; idx++)
        {

        }

    }

    public void spinNonus() {
        for (int idx = 0; idx < 10; idx++)
        {

        }

    }

    public void spinNone() {
        for (int idx = 0; idx < 10; idx++)
        {

        }

    }

    public void spinDecuple() {
        for (int idx = 0; idx < 10; idx++)
        {

        }

    }

    public void spinUndecim() {
        for (int idx = 0; idx < 10; idx++)
        {

        }

    }

    public void spinDuo() {
        for (int idx = 0; idx < 10; idx++)
        {

        }
    }

    public void spinTre() {
        for (int idx = 0; idx < 10; idx++)
        {

        }
    }

    public void spinQuattuor() {
        for (int idx = 0; idx < 10; idx++)
        {

        }
    }

    public void spinQuinque() {
        for (int idx = 0; idx < 10; idx++)
        {

        }
    }

}
