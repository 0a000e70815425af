/*
 * Packages one report call as a Runnable. The constructor stores the Worker, level, two lists and
 * note by reference, and run later passes them, with Worker.contextOf(owner), to that worker's
 * reporter.
 */
package unnamed;

import java.util.List;

public final class DispatchTask implements Runnable {

    public final Worker owner;

    public final int level;

    public final List items;

    public final List extras;

    public final String note;

    public DispatchTask(Worker owner, int level, List items,List extras,String note){
        this.owner = owner;
        this.level = level;
        this.items = items;
        this.extras = extras;
        this.note = note;
    }

    @Override
    public final void run() {
        owner.reporter.report(Worker.contextOf(owner),level,items,extras,note);
    }

}
