/*
 * Holds standalone probe methods that share no fields. There are ten static printers that each
 * write one decoded message, and methods that return a new Date. Others throw a checked Exception
 * and rethrow it wrapped as a RuntimeException, or compare a saved System.currentTimeMillis value
 * with later readings, and eleven are counting loops with empty bodies. No method depends on
 * another having run first, and Messages.decode supplies every printed text and exception message.
 */
package unnamed;

import java.util.Date;

public class StressProbe {

    /**
     * Takes a String[] that it never reads; printTenth through printEighteenth share this body,
     * each evaluating Messages.decode afresh on every call.
     */
    public static void printNinth(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printTenth(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printEleventh(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printTwelfth(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printThirteenth(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printFourteenth(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printFifteenth(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printSixteenth(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printSeventeenth(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printEighteenth(String[] args) {
        System.out.println(Messages.decode(""));
    }

    /**
     * Always completes abruptly: the Exception is created and thrown inside the try, caught at
     * once, and replaced by a RuntimeException holding it as its cause. That lets a method without
     * a throws clause surface it. throwWrappedTwo to throwWrappedEight in this class repeat the
     * pattern.
     */
    public void throwWrappedOne() {
        try {
            // Because decode is called within the try, a runtime failure there is caught as
            // Exception too and ends up as the cause instead of propagating bare.
            throw new Exception(Messages.decode(""));
        } catch (Exception e) {
            // Callers that want the decoded message must read getCause().getMessage(). The
            // wrapper's own message is the cause's toString(), as built by the
            // RuntimeException(Throwable) constructor.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Saves one reading of the millisecond wall clock, then picks among three decoded messages by
     * comparing it with two further readings, printing exactly one.
     */
    public void verifyClockNine() {
        long before = System.currentTimeMillis();

        // A smaller later reading means the system clock was set back between the two calls;
        // unlike System.nanoTime, currentTimeMillis gives no monotonic guarantee.
        if (System.currentTimeMillis() < before) {
            System.out.println(Messages.decode(""));
        } else if(System.currentTimeMillis() == before) {
            // Equality is tested against another new reading, not the one used above, so the two
            // conditions may see different times.
            System.out.println(Messages.decode(""));
        } else {
            // For example, with before = 5000, the first check reads 5000 and the second reads
            // 5002, so this else branch prints. Once the first check fails, any second reading
            // other than 5000 leads here.
            System.out.println(Messages.decode(""));
        }
    }

    /**
     * Returns a newly allocated Date holding the current time in milliseconds, so no two calls
     * share an instance; exampleTargetG, T and C behave the same.
     */
    public Date exampleTargetJ() {
        return new Date();
    }

    public void throwWrappedThree() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date exampleTargetG() {
        return new Date();
    }

    public void throwWrappedFive() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats verifyClockNine's comparison exactly, as do verifyClockE, Again, K, N and X.
     */
    public void verifyClockJ() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(Messages.decode(""));
        } else if(System.currentTimeMillis() == before) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    public void verifyClockE() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(Messages.decode(""));
        } else if(System.currentTimeMillis() == before) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSeven() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockAgain() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(Messages.decode(""));
        } else if(System.currentTimeMillis() == before) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    public Date exampleTargetT() {
        return new Date();
    }

    public Date exampleTargetC() {
        return new Date();
    }

    public void verifyClockK() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(Messages.decode(""));
        } else if(System.currentTimeMillis() == before) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    public void verifyClockN() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(Messages.decode(""));
        } else if(System.currentTimeMillis() == before) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    public void verifyClockX() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println(Messages.decode(""));
        } else if(System.currentTimeMillis() == before) {
            System.out.println(Messages.decode(""));
        } else {
            System.out.println(Messages.decode(""));
        }
    }

    /**
     * As with the other wrapping throwers, a try/catch around a call must catch RuntimeException,
     * since the checked Exception never escapes unwrapped.
     */
    public void throwWrappedEight() {
        try {
            throw new Exception(Messages.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Iterates i from 0 to 9 with nothing in the body, reading and writing no field and returning
     * nothing; spinLoopNine through spinLoopEighteen are copies of it.
     */
    public void spinLoopEight() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinLoopNine() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinLoopTen() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinLoopEleven() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinLoopTwelve() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinLoopThirteen() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinLoopFourteen() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinLoopFifteen() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinLoopSixteen() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinLoopSeventeen() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * The literal bound of 10 appears separately in this and every other spinLoop copy, so each
     * must be changed on its own.
     */
    public void spinLoopEighteen() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

}
