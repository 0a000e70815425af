/*
 * Abstract type made of a constructor, argument projections, annotations and a nullable mark, plus
 * unwrap to the underlying UnwrappedType.
 */
package unnamed;

import java.util.List;

/**
 * 【作用】类型：类型构造器、类型实参、注解与可空性
 */
public abstract class KotlinType {
    public abstract ConfigHandle getConstructor();

    public abstract List<TypeProjection> getArguments();

    public abstract Annotations getAnnotations();

    public abstract boolean isMarkedNullable();

    public abstract UnwrappedType unwrap();
}
