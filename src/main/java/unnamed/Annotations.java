/*
 * Immutable, iterable list of annotation descriptors, with a shared EMPTY instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 【作用】类型上的注解
 */
public final class Annotations implements Iterable<AnnotationDescriptor> {
    public static final Annotations EMPTY = new Annotations(Collections.emptyList());

    private final List<AnnotationDescriptor> annotations;

    private Annotations(List<AnnotationDescriptor> annotations) {
        this.annotations = annotations;
    }

    public static Annotations of(AnnotationDescriptor... annotations) {
        // Copies the varargs into an unmodifiable list, so changing the passed array later has no
        // effect, and iterator().remove throws. Called with no arguments, it returns an empty
        // result that is a new instance, not EMPTY.
        return new Annotations(Collections.unmodifiableList(new ArrayList<>(Arrays.asList(annotations))));
    }

    public boolean isEmpty() {
        return annotations.isEmpty();
    }

    @Override
    public Iterator<AnnotationDescriptor> iterator() {
        return annotations.iterator();
    }
}
