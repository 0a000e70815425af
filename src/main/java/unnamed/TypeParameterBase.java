/*
 * Base for type parameter descriptors that stores the name, container and variance, and lazily
 * builds two things. The first is the upper bounds, computed once from the subclass's
 * getSupertypes, with each bound handed to onSupertypeAdded. The second is a type constructor with
 * no parameters whose third argument reads those bounds back. getDefaultType builds a new
 * ChannelHandle over that constructor on every call, with no arguments and no annotations. Both
 * lazy getters are synchronized on the instance, so concurrent first calls cannot run the hooks
 * twice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * 【作用】类型参数的基类：名称、所属声明、型变；上界由 getSupertypes() 解析一次
 */
public abstract class TypeParameterBase extends ConfigSource implements TypeParameterDescriptor {
    private final ContainingDeclaration container;
    private final TypeBounds name;
    private final Variance variance;
    private List<KotlinType> upperBounds;
    private ConfigHandle typeConstructor;

    protected TypeParameterBase(LockBasedStorageManager storageManager, ContainingDeclaration container,
                                Annotations annotations, TypeBounds name, Variance variance, boolean reified,
                                int index, TypeParameterSource source, TypeAnnotations nullabilityAnnotations) {
        super(String.valueOf(name));
        this.container = container;
        this.name = name;
        this.variance = variance;
    }

    public TypeBounds getName() {
        return name;
    }

    @Override
    public ContainingDeclaration getContainer() {
        return container;
    }

    @Override
    public Variance getVariance() {
        return variance;
    }

    protected abstract List<KotlinType> getSupertypes();

    protected abstract void onSupertypeAdded(KotlinType supertype);

    /**
     * 【作用】第一次调用时由 getSupertypes() 得到上界，并逐个交给 onSupertypeAdded
     */
    @Override
    public synchronized List<KotlinType> getUpperBounds() {
        if (upperBounds == null) {
            // The copy is what gets frozen, so later changes to the list that getSupertypes
            // returned don't reach the cached bounds.
            List<KotlinType> resolved = new ArrayList<>(getSupertypes());
            for (KotlinType supertype : resolved) {
                onSupertypeAdded(supertype);
            }
            // Assigned only after every onSupertypeAdded call returns; if one throws, the field
            // stays null and the next call starts over, passing the earlier bounds to the hook
            // again.
            upperBounds = Collections.unmodifiableList(resolved);
        }
        return upperBounds;
    }

    @Override
    public synchronized ConfigHandle getTypeConstructor() {
        if (typeConstructor == null) {
            // The method reference defers reading the bounds, so building the constructor does not
            // itself call getSupertypes.
            typeConstructor = new ConfigHandle(this, Collections.emptyList(), this::getUpperBounds);
        }
        return typeConstructor;
    }

    @Override
    public ChannelHandle getDefaultType() {
        return new ChannelHandle(getTypeConstructor(), Collections.emptyList(), Annotations.EMPTY, false);
    }
}
