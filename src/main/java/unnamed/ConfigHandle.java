/*
 * Immutable type constructor: the classifier that declares it, its type parameters, and a supplier
 * of its direct supertypes. substitutionFor maps its parameters to the arguments of a concrete
 * type.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
        // The parameter list is stored as given, not copied.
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
        // Calls the supplier on every access; nothing is cached here.
        return supertypes.get();
    }

    /**
     * 【作用】本构造器的各类型参数（以其类型构造器为键）对应到给定的实参
     */
    public Map<ConfigHandle, TypeProjection> substitutionFor(List<TypeProjection> arguments) {
        Map<ConfigHandle, TypeProjection> substitution = new HashMap<>();
        // Pairs parameters and arguments by position, up to the shorter list: parameters [T, U]
        // with arguments [String] map only T's constructor to String. ConfigHandle does not
        // override equals, so the map keys compare by identity.
        for (int i = 0; i < parameters.size() && i < arguments.size(); i++) {
            substitution.put(parameters.get(i).getTypeConstructor(), arguments.get(i));
        }
        return substitution;
    }

    @Override
    public String toString() {
        return String.valueOf(declarationDescriptor);
    }
}
