/*
 * Static methods each print one line from Messages.text. Instance methods do one of four things:
 * return a fresh Date for the current time, read the system clock and print one of three lines,
 * throw a RuntimeException wrapping a checked Exception, or run an empty loop. No state is kept
 * between calls and no method calls another, so they may be used in any order.
 */
package unnamed;

public class TimeChecks {
    /**
     * Each print method writes exactly one line to standard output.
     */
    public static void printTitle(final String[] argv) {
        System.out.println(Messages.text(""));
    }

    public static void printHeader(final String[] argv) {
        System.out.println(Messages.text(""));
    }

    public static void printFooter(final String[] argv) {
        System.out.println(Messages.text(""));
    }


    public static void printNotice(final String[] argv) {
        System.out.println(Messages.text(""));
    }

    public static void printSummary(final String[] argv) {
        System.out.println(Messages.text(""));
    }

    public static void printDetails(final String[] argv) {
        System.out.println(Messages.text(""));
    }

    public static void printStatus(final String[] argv) {
        System.out.println(Messages.text(""));
    }

    public static void printLegend(final String[] argv) {
        System.out.println(Messages.text(""));
    }

    public static void printBanner(final String[] argv) {
        System.out.println(Messages.text(""));
    }

    public static void printTrailer(final String[] argv) {
        System.out.println(Messages.text(""));
    }

    /**
     * A new Date per call, so two calls give distinct objects whose times can differ by the
     * milliseconds elapsed between them.
     */
    public java.util.Date currentDateA() {
        return new java.util.Date();
    }

    public void verifyClockMonotonic() {
        // One reading is stored; each branch test then takes a fresh reading, so the < and ==
        // tests compare against two different later readings. E.g. stored 1000, then 1000 for the
        // < test (false), then 1001 for the == test (false) reaches the last branch.
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println(Messages.text(""));
        } else if (System.currentTimeMillis() == left) {
            System.out.println(Messages.text(""));
        } else {
            System.out.println(Messages.text(""));
        }
    }

    public java.util.Date currentDateB() {
        return new java.util.Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the inner exception through
     * getCause.
     */
    public void raiseWrappedErrorA() {
        try {
            throw new Exception(Messages.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pattern as verifyClockMonotonic: one stored reading, then a new reading for each test,
     * printing one of three lines.
     */
    public void verifyClockSkew() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println(Messages.text(""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(Messages.text(""));
        } else {
            System.out.println(Messages.text(""));
        }
    }

    public void raiseWrappedErrorB() {
        try {
            throw new Exception(Messages.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedErrorC() {
        try {
            throw new Exception(Messages.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way check; the second and third readings can differ, so the printed line depends
     * on timing at each test.
     */
    public void verifyClockStable() {
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) {
            System.out.println(Messages.text(""));
        } else if (System.currentTimeMillis() == m) {
            System.out.println(Messages.text(""));
        } else {
            System.out.println(Messages.text(""));
        }
    }

    /**
     * Like raiseWrappedErrorA, the only way out is the wrapped RuntimeException.
     */
    public void raiseWrappedErrorD() {
        try {
            throw new Exception(Messages.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public java.util.Date currentDateC() {
        return new java.util.Date();
    }

    public void verifyClockJitter() {
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println(Messages.text(""));
        } else if (System.currentTimeMillis() == n) {
            System.out.println(Messages.text(""));
        } else {
            System.out.println(Messages.text(""));
        }
    }

    public java.util.Date currentDateD() {
        return new java.util.Date();
    }

    public void verifyClockOffset() {
        long o = System.currentTimeMillis();
        if (System.currentTimeMillis() < o) {
            System.out.println(Messages.text(""));
        } else if (System.currentTimeMillis() == o) {
            System.out.println(Messages.text(""));
        } else {
            System.out.println(Messages.text(""));
        }
    }

    public java.util.Date currentDateE() {
        return new java.util.Date();
    }

    public java.util.Date currentDateF() {
        return new java.util.Date();
    }

    /**
     * Same clock check again; a backwards step between readings selects the first branch.
     */
    public void verifyClockDrift() {
        long p = System.currentTimeMillis();
        if (System.currentTimeMillis() < p) {
            System.out.println(Messages.text(""));
        } else if (System.currentTimeMillis() == p) {
            System.out.println(Messages.text(""));
        } else {
            System.out.println(Messages.text(""));
        }
    }

    public java.util.Date currentDateG() {
        return new java.util.Date();
    }

    /**
     * Wraps and rethrows like the other raiseWrappedError methods.
     */
    public void raiseWrappedErrorE() {
        try {
            throw new Exception(Messages.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedErrorF() {
        try {
            throw new Exception(Messages.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date currentDateH() {
        return new java.util.Date();
    }

    public void raiseWrappedErrorG() {
        try {
            throw new Exception(Messages.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockRate() {
        long q = System.currentTimeMillis();
        if (System.currentTimeMillis() < q) {
            System.out.println(Messages.text(""));
        } else if (System.currentTimeMillis() == q) {
            System.out.println(Messages.text(""));
        } else {
            System.out.println(Messages.text(""));
        }
    }

    /**
     * One more copy of the three-way clock check.
     */
    public void verifyClockSync() {
        long r = System.currentTimeMillis();
        if (System.currentTimeMillis() < r) {
            System.out.println(Messages.text(""));
        } else if (System.currentTimeMillis() == r) {
            System.out.println(Messages.text(""));
        } else {
            System.out.println(Messages.text(""));
        }
    }

    public void raiseWrappedErrorH() {
        try {
            throw new Exception(Messages.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date currentDateI() {
        return new java.util.Date();
    }

    /**
     * Counts k from 0 to 9 with an empty body and returns; it has no result and no side effect.
     */
    public void spinWaitA() {
        for (int k = 0; k < 10; k++)
            ;
    }

    public void spinWaitB() {
        for (int k = 0; k < 10; k++)
            ;
    }

    public void spinWaitC() {
        for (int k = 0; k < 10; k++)
            ;
    }

    public void spinWaitD() {
        for (int k = 0; k < 10; k++)
            ;
    }


    /**
     * Same ten empty iterations as spinWaitA.
     */
    public void spinWaitE() {
        for (int k = 0; k < 10; k++)
            ;
    }
}
