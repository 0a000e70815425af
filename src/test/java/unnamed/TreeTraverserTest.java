/*
 * Checks TreeTraverser's walks over a small tree whose children come from a multimap lookup:
 * pre-order visits a node before its children, post-order after them, breadth-first level by
 * level, each following insertion order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TreeTraverserTest {

    // a -> (b -> (d), c)
    private final ImmutableListMultimap<String, String> tree =
            ImmutableListMultimap.of("a", "b", "a", "c", "b", "d");
    /**
     * ImmutableListMultimap.get gives an empty list for a key with no entries, such as d or c,
     * which is what ends the descent at a leaf.
     */
    private final TreeTraverser<String> traverser = TreeTraverser.using(tree::get);

    /**
     * Drains a view through its own forEach, so the views are checked on that path and not only
     * through their iterators.
     */
    private static List<String> each(Iterable<String> view) {
        List<String> out = new ArrayList<>();
        view.forEach(out::add);
        return out;
    }

    @Test
    public void ordersMatchTheirNames() {
        List<String> pre = List.of("a", "b", "d", "c");
        List<String> post = List.of("d", "b", "c", "a");
        assertEquals(pre, ImmutableList.copyOf(traverser.preOrderIterator("a")));
        assertEquals(pre, each(traverser.preOrderView("a")));
        assertEquals(post, ImmutableList.copyOf(traverser.postOrderIterator("a")));
        assertEquals(post, each(traverser.postOrderView("a")));
        assertEquals(List.of("a", "b", "c", "d"), ImmutableList.copyOf(traverser.breadthFirstView("a")));
    }
}
