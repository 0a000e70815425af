package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

/**
 * 【作用】类型构造器：声明它的分类器、它的类型参数与直接超类型
 */
public final class ConfigHandle {
    private final ConfigSource declarationDescriptor;
    private final List<TypeParameterDescriptor> parameters;
    private final Supplier<? extends Collection<KotlinType>> supertypes;

    public ConfigHandle(ConfigSource declarationDescriptor, List<TypeParameterDescriptor> parameters,
                        Supplier<? extends Collection<KotlinType>> supertypes) {
        this.declarationDescriptor = declarationDescriptor;
        this.parameters = parameters;
        this.supertypes = supertypes;
    }

    public List<TypeParameterDescriptor> getParameters() {
        return parameters;
    }

    public ConfigSource getDeclarationDescriptor() {
        return declarationDescriptor;
    }

    public Collection<KotlinType> getSupertypes() {
        return supertypes.get();
    }

    @Override
    public String toString() {
        return String.valueOf(declarationDescriptor);
    }
}
