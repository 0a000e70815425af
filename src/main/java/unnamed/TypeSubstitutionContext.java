/*
 * Records one step of expanding a type alias: the alias, the arguments given to it, and the map
 * from its parameters' constructors to those arguments. The alias's type constructor computes that
 * map once, at creation. Contexts chain through parent, so isRecursive can walk outward and find
 * an alias that is already being expanded. Instances are made only through Companion.create.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * 【作用】一次类型别名展开：别名、给它的实参，以及外层的展开（用于发现递归）
 */
public final class TypeSubstitutionContext {
    private final TypeSubstitutionContext parent;
    private final TypeParameter classifier;
    private final List<TypeProjection> arguments;
    // 别名类型参数的构造器 -> 实参
    private final Map<ConfigHandle, TypeProjection> substitution;

    private TypeSubstitutionContext(TypeSubstitutionContext parent, TypeParameter classifier, List<TypeProjection> arguments) {
        this.parent = parent;
        this.classifier = classifier;
        this.arguments = arguments;
        // Computed once here, so later getSubstitution calls are plain map reads.
        this.substitution = classifier.getTypeConstructor().substitutionFor(arguments);
    }

    public TypeParameter getClassifier() {
        return classifier;
    }

    public List<TypeProjection> getArguments() {
        return arguments;
    }

    /**
     * 【作用】别名类型参数对应的实参；不是别名的类型参数时为 null
     */
    public TypeProjection getSubstitution(ConfigHandle constructor) {
        return substitution.get(constructor);
    }

    /**
     * 【作用】该别名是否已在本次或外层展开中
     */
    public boolean isRecursive(TypeParameter alias) {
        // Compares by identity up the chain. For example, with context B whose parent is A,
        // isRecursive(A) fails on B, then matches on the parent and returns true.
        return classifier == alias || (parent != null && parent.isRecursive(alias));
    }

    public static final class Companion {
        private Companion() {
        }

        public static TypeSubstitutionContext create(TypeSubstitutionContext parent, TypeParameter alias,
                                                     List<TypeProjection> arguments) {
            return new TypeSubstitutionContext(parent, alias, arguments);
        }
    }
}
