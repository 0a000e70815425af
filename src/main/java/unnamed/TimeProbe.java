/*
 * Groups independent helpers that share no state and never call one another. The clock checks
 * compare consecutive System.currentTimeMillis readings and print one of three messages. Other
 * members run empty ten-step loops, or are static printers that ignore their argument. The date
 * getters each return a new Date, and the rethrow methods always throw a RuntimeException wrapping
 * a checked Exception thrown inside them.
 */
package unnamed;

import java.util.Date;

/**
 * 【作用】只做打印、取当前时间、抛出异常与空循环的辅助方法集合
 */
public class TimeProbe {
    /**
     * Each comparison reads the clock again, so three readings are taken. For example, capture
     * 1000, second read 1000 (not less) and third read 1001 (not equal) reach the last branch. The
     * first branch runs only if the clock went backwards.
     */
    public void checkClockForward() {
        long capture = System.currentTimeMillis();
        if (System.currentTimeMillis() < capture) {
            System.out.println(Messages.text(""));
        } else if (System.currentTimeMillis() == capture) {
            System.out.println(Messages.text(""));
        } else {
            System.out.println(Messages.text(""));
        }
    }

    /**
     * This uses the same three-way check as checkClockForward, with its own variable name.
     */
    public void checkClockJump() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(Messages.text(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(Messages.text(""));
        } else {
            System.out.println(Messages.text(""));
        }
    }

    /**
     * This is the same three-way check; the middle branch needs the third reading to equal the
     * first.
     */
    public void checkClockStable() {
        long probe = System.currentTimeMillis();
        if (System.currentTimeMillis() < probe) {
            System.out.println(Messages.text(""));
        } else if (System.currentTimeMillis() == probe) {
            System.out.println(Messages.text(""));
        } else {
            System.out.println(Messages.text(""));
        }
    }

    /**
     * This is the same three-way check, reading the clock once for the baseline and once per
     * comparison.
     */
    public void checkClockRepeat() {
        long gate = System.currentTimeMillis();
        if (System.currentTimeMillis() < gate) {
            System.out.println(Messages.text(""));
        } else if (System.currentTimeMillis() == gate) {
            System.out.println(Messages.text(""));
        } else {
            System.out.println(Messages.text(""));
        }
    }

    /**
     * This is the same three-way check, with each comparison taking a new reading.
     */
    public void checkClockDrift() {
        long session = System.currentTimeMillis();
        if (System.currentTimeMillis() < session) {
            System.out.println(Messages.text(""));
        } else if (System.currentTimeMillis() == session) {
            System.out.println(Messages.text(""));
        } else {
            System.out.println(Messages.text(""));
        }
    }

    /**
     * This is the same three-way check as checkClockJump, with a variable of the same name.
     */
    public void checkClockSkew() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(Messages.text(""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(Messages.text(""));
        } else {
            System.out.println(Messages.text(""));
        }
    }

    /**
     * This loops ten times with an empty body and has no other effect.
     */
    public void spinLoopRaindrop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * This loops ten times with an empty body, like the other loop methods.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * args is never read; the printed text comes only from Messages.text.
     */
    public static void printSegment(String[] args){
        System.out.println(Messages.text(""));
    }
    public static void printSegmentCalm(String[] args){
        System.out.println(Messages.text(""));
    }
    public static void printSegmentO(String[] args){
        System.out.println(Messages.text(""));
    }
    public static void printSegmentD(String[] args){
        System.out.println(Messages.text(""));
    }
    /**
     * Like each printSegment variant, this ignores args and prints one line.
     */
    public static void printSegmentTranquil(String[] args){
        System.out.println(Messages.text(""));
    }
    public static void printSegmentVast(String[] args){
        System.out.println(Messages.text(""));
    }
    public static void printSegmentManjing(String[] args){
        System.out.println(Messages.text(""));
    }
    public static void printSegmentTender(String[] args){
        System.out.println(Messages.text(""));
    }
    public static void printSegmentBright(String[] args){
        System.out.println(Messages.text(""));
    }
    public static void printSegmentQuiet(String[] args){
        System.out.println(Messages.text(""));
    }
    /**
     * This is the last printer and behaves like the others.
     */
    public static void printSegmentGentle(String[] args){
        System.out.println(Messages.text(""));
    }

    /**
     * Each call builds a new Date for the current moment, so two calls can differ by the elapsed
     * time.
     */
    public Date getDateValue() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public Date getDateNow() {
        return new Date();
    }

    public Date getDateInstance() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * This returns a Date object, not a separate time type, like every getter here.
     */
    public Date getCurrentTime() {
        return new Date();
    }

    public Date getTimestampDate() {
        return new Date();
    }

    /**
     * The checked Exception is thrown and caught right here, so the method always ends by throwing
     * a RuntimeException with that Exception as its cause. Callers need no throws clause.
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception(Messages.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrapped() {
        try {
            throw new Exception(Messages.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowUnchecked() {
        try {
            throw new Exception(Messages.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception(Messages.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This behaves the same as rethrowAsRuntime: it always throws.
     */
    public void rethrowError() {
        try {
            throw new Exception(Messages.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowProblem() {
        try {
            throw new Exception(Messages.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFault() {
        try {
            throw new Exception(Messages.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowIssue() {
        try {
            throw new Exception(Messages.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowChecked() {
        try {
            throw new Exception(Messages.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like every rethrow method here, this always throws, so code after a call to it never runs.
     */
    public void rethrowAsUnchecked() {
        try {
            throw new Exception(Messages.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
