/*
 * Walks a tree defined only by successors, offering pre-order, post-order and breadth-first
 * traversal as lazy iterators or as FluentIterable views that start a fresh iterator on each
 * iteration. The traverser keeps no state, and each walk asks successors once per visited node.
 * For root A with children B and C, where B has child D, pre-order gives A B D C, post-order D B C
 * A and breadth-first A B C D.
 */
package unnamed;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Function;
import com.google.common.collect.AbstractIterator;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.PeekingIterator;
import com.google.common.collect.UnmodifiableIterator;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.Queue;
import java.util.function.Consumer;

@Deprecated
@Beta
@GwtCompatible
public abstract class TreeTraverser<T> {

    @Deprecated
    public static <T> TreeTraverser<T> using(
            Function<T, ? extends Iterable<T>> successorFunction) {
        // The null check runs here, so a null function fails at creation rather than on the first
        // successors call.
        checkNotNull(successorFunction);
        return new TreeTraverser<T>() {
            @Override
            public Iterable<T> successors(T node) {
                return successorFunction.apply(node);
            }
        };
    }

  public abstract Iterable<T> successors(T root);

  @Deprecated
  public final FluentIterable<T> preOrderView(T root) {
    checkNotNull(root);
    return new FluentIterable<T>() {
      @Override
      public UnmodifiableIterator<T> iterator() {
        return preOrderIterator(root);
      }

      @Override
      public void forEach(Consumer<? super T> action) {
        checkNotNull(action);
        // The anonymous Consumer passes itself to each child list's forEach, so a walk recurses
        // one Java stack frame per tree level instead of using a deque.
        new Consumer<T>() {
          @Override
          public void accept(T t) {
            action.accept(t);
            successors(t).forEach(this);
          }
        }.accept(root);
      }
    };
  }

  @Deprecated
  public final FluentIterable<T> postOrderView(T root) {
    checkNotNull(root);
    return new FluentIterable<T>() {
      @Override
      public UnmodifiableIterator<T> iterator() {
        return postOrderIterator(root);
      }

      @Override
      public void forEach(Consumer<? super T> action) {
        checkNotNull(action);
        new Consumer<T>() {
          @Override
          public void accept(T t) {
            successors(t).forEach(this);
            action.accept(t);
          }
        }.accept(root);
      }
    };
  }

  public UnmodifiableIterator<T> preOrderIterator(T root) {
    return new PreOrderIterator(root);
  }

  @Deprecated
  public final FluentIterable<T> breadthFirstView(T root) {
    checkNotNull(root);
    return new FluentIterable<T>() {
      @Override
      public UnmodifiableIterator<T> iterator() {
        return new BreadthFirstIterator(root);
      }
    };
  }

  public UnmodifiableIterator<T> postOrderIterator(T root) {
    return new PostOrderIterator(root);
  }

  /**
   * Pairs a node with the iterator over its not-yet-visited children; a null value or iterator
   * throws NullPointerException.
   */
  public static final class Frame<T> {
    public final T value;

    public final Iterator<T> children;

    public Frame(T value, Iterator<T> children) {
      this.value = checkNotNull(value);
      this.children = checkNotNull(children);
    }
  }

  public final class PostOrderIterator extends AbstractIterator<T> {
    private final ArrayDeque<Frame<T>> stack;

    public PostOrderIterator(T root) {
      this.stack = new ArrayDeque<>();
      stack.addLast(newFrame(root));
    }

    private Frame<T> newFrame(T root) {
      return new Frame<>(root, successors(root).iterator());
    }

    @Override
    public T computeNext() {
      // A node is returned only after all of its children have been returned.
      while (!stack.isEmpty()) {
        // The top frame's child iterator is the cursor. When it is exhausted, every child has
        // already been returned, so the node is emitted; otherwise the next child is pushed. In
        // the example this pushes A, B and D, returns D, then returns B on the next call.
        Frame<T> top = stack.getLast();
        if (!top.children.hasNext()) {
          stack.removeLast();
          return top.value;
        }
        Frame<T> newFrame = newFrame(top.children.next());
        stack.addLast(newFrame);
      }
      return endOfData();
    }
  }

  public final class BreadthFirstIterator extends UnmodifiableIterator<T>
      implements PeekingIterator<T> {
    private final Queue<T> queue;

    public BreadthFirstIterator(T root) {
      this.queue = new ArrayDeque<>();
      queue.add(root);
    }

    @Override
    public boolean hasNext() {
      return !queue.isEmpty();
    }

    @Override
    public T peek() {
      return queue.element();
    }

    @Override
    public T next() {
      T result = queue.remove();
      // Children queue behind every node already waiting, which produces level order. remove
      // throws NoSuchElementException once the queue is empty.
      Iterables.addAll(queue, successors(result));
      return result;
    }
  }

  public final class PreOrderIterator extends UnmodifiableIterator<T> {
    private final Deque<Iterator<T>> stack;

    public PreOrderIterator(T root) {
      this.stack = new ArrayDeque<>();
      stack.addLast(Iterators.singletonIterator(checkNotNull(root)));
    }

    @Override
    public boolean hasNext() {
      return !stack.isEmpty();
    }

    @Override
    public T next() {
      // Exhausted iterators are popped immediately, and children are pushed only when there is at
      // least one. The stack therefore never holds an empty iterator, which lets hasNext just test
      // for an empty stack.
      Iterator<T> top = stack.getLast();
      T result = checkNotNull(top.next());
      if (!top.hasNext()) {
        stack.removeLast();
      }

      // Pushing after the pop puts the children on top, so the first child comes next and later
      // siblings wait below.
      Iterator<T> children = successors(result).iterator();
      if (children.hasNext()) {
        stack.addLast(children);
      }

      return result;
    }
  }
}
