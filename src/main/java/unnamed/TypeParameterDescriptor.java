/*
 * Contract for a type parameter: its bounds, its variance, its declaring container, its
 * constructor and the type built from it.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * 【作用】类型参数：上界、型变、所属声明，以及以它为构造器的类型
 */
public interface TypeParameterDescriptor {
    List<KotlinType> getUpperBounds();

    Variance getVariance();

    ContainingDeclaration getContainer();

    ConfigHandle getTypeConstructor();

    ChannelHandle getDefaultType();
}
