/*
 * Groups small helpers that share no state. The printMessage methods ignore their argument and
 * print one decoded message. The checkClockDrift methods compare later clock readings with a first
 * one. The throwWrapped methods always throw a RuntimeException that wraps a checked Exception.
 * The nowDate methods return the current time, and the spinLoop methods count a local variable up
 * to ten.
 */
package unnamed;

import java.util.Date;

/**
 * Helper methods that print messages, wrap exceptions and return dates.
 */
public class DiagnosticHelper {

    /**
     * args is never read, so any array, even null, gives the same output. printMessage2 to
     * printMessage8 follow the same pattern, each printing its own decoded message.
     */
    public static void printMessage1(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printMessage2(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printMessage3(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printMessage4(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printMessage5(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printMessage6(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printMessage7(String[] args) {
        System.out.println(Messages.decode(""));
    }

    public static void printMessage8(String[] args) {
        System.out.println(Messages.decode(""));
    }

/**
 * Each comparison reads the clock again, so the branches see different readings. The first branch
 * runs only if the clock has gone backwards since t0. The second runs if the next reading is still
 * in the same millisecond as t0. Otherwise the last branch runs.
 */
public void checkClockDrift1() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println(Messages.decode(""));
    } else if (System.currentTimeMillis() == t0) {
        System.out.println(Messages.decode(""));
    } else {
        System.out.println(Messages.decode(""));
    }
}

/**
 * This never returns normally. Callers receive an unchecked RuntimeException whose getCause() is
 * the Exception carrying the decoded message, so no throws clause is needed.
 */
public void throwWrapped1() {
    try {
        throw new Exception(Messages.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void throwWrapped2() {
    try {
        throw new Exception(Messages.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Each call builds a new Date holding the current time in milliseconds, so a caller that changes
 * the Date does not affect other callers.
 */
public Date nowDate1() {
    return new Date();
}

public Date nowDate2() {
    return new Date();
}

/**
 * Uses the same three-way logic as checkClockDrift1, including re-reading the clock for each
 * comparison.
 */
public void checkClockDrift2() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println(Messages.decode(""));
    } else if (System.currentTimeMillis() == t0) {
        System.out.println(Messages.decode(""));
    } else {
        System.out.println(Messages.decode(""));
    }
}

public Date nowDate3() {
    return new Date();
}

/**
 * Like throwWrapped1, this always ends in a RuntimeException whose cause is the decoded-message
 * Exception.
 */
public void throwWrapped3() {
    try {
        throw new Exception(Messages.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void checkClockDrift3() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println(Messages.decode(""));
    } else if (System.currentTimeMillis() == t0) {
        System.out.println(Messages.decode(""));
    } else {
        System.out.println(Messages.decode(""));
    }
}

public void throwWrapped4() {
    try {
        throw new Exception(Messages.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public Date nowDate4() {
    return new Date();
}

public void checkClockDrift4() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println(Messages.decode(""));
    } else if (System.currentTimeMillis() == t0) {
        System.out.println(Messages.decode(""));
    } else {
        System.out.println(Messages.decode(""));
    }
}

public void throwWrapped5() {
    try {
        throw new Exception(Messages.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public Date nowDate5() {
    return new Date();
}

public Date nowDate6() {
    return new Date();
}

public void throwWrapped6() {
    try {
        throw new Exception(Messages.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void throwWrapped7() {
    try {
        throw new Exception(Messages.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public Date nowDate7() {
    return new Date();
}

public Date nowDate8() {
    return new Date();
}

public void throwWrapped8() {
    try {
        throw new Exception(Messages.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void checkClockDrift5() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
        System.out.println(Messages.decode(""));
    } else if (System.currentTimeMillis() == t0) {
        System.out.println(Messages.decode(""));
    } else {
        System.out.println(Messages.decode(""));
    }
}

public void throwWrapped9() {
    try {
        throw new Exception(Messages.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void throwWrapped10() {
    try {
        throw new Exception(Messages.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void throwWrapped11() {
    try {
        throw new Exception(Messages.decode(""));
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public Date nowDate9() {
    return new Date();
}

/**
 * The loop runs exactly ten times and leaves i at 10. Nothing is returned or stored, and the later
 * spinLoop methods are identical.
 */
public void spinLoop1() {
    int i = 0;
    while (i < 10) { i++; }
}

public void spinLoop2() {
    int i = 0;
    while (i < 10) { i++; }
}

public void spinLoop3() {
    int i = 0;
    while (i < 10) { i++; }
}

public void spinLoop4() {
    int i = 0;
    while (i < 10) { i++; }
}

public void spinLoop5() {
    int i = 0;
    while (i < 10) { i++; }
}

public void spinLoop6() {
    int i = 0;
    while (i < 10) { i++; }
}

public void spinLoop7() {
    int i = 0;
    while (i < 10) { i++; }
}
}
