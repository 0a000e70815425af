/*
 * Concatenates two annotation lists, first and then second.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 【作用】合并两组注解
 */
public final class AnnotationsMerger {
    private AnnotationsMerger() {
    }

    public static Annotations merge(Annotations first, Annotations second) {
        // If one side is empty, the other instance is returned itself, without copying. Otherwise
        // duplicates are kept: [@A] merged with [@A, @B] gives [@A, @A, @B].
        if (first.isEmpty()) return second;
        if (second.isEmpty()) return first;
        List<AnnotationDescriptor> all = new ArrayList<>();
        first.forEach(all::add);
        second.forEach(all::add);
        return Annotations.of(all.toArray(new AnnotationDescriptor[0]));
    }
}
