/*
 * Receives problems found while expanding type aliases: bound violations, variance conflicts,
 * repeated annotations and recursion. Companion.DEFAULT ignores all four, so passing it silences
 * every report.
 */
package unnamed;

/**
 * 【作用】类型别名展开中发现的问题的接收者
 */
public interface TypeCheckReporter {
    /**
     * 【作用】实参不满足类型参数的上界
     */
    void report(KotlinType bound, KotlinType unsubstitutedArgument, KotlinType argument,
                TypeParameterDescriptor typeParameter);

    /**
     * Reports an argument whose variance conflicts with the type parameter it fills inside the
     * given alias.
     */
    void reportVarianceConflict(TypeParameter alias, TypeParameterDescriptor typeParameter, KotlinType argument);

    void reportRepeatedAnnotation(AnnotationDescriptor annotation);

    /**
     * Reports an alias found to refer to itself during expansion.
     */
    void reportRecursive(TypeParameter alias);

    final class Companion {
        // 不报告任何问题
        public static final TypeCheckReporter DEFAULT = new TypeCheckReporter() {
            @Override
            public void report(KotlinType bound, KotlinType unsubstitutedArgument, KotlinType argument,
                               TypeParameterDescriptor typeParameter) {
            }

            @Override
            public void reportVarianceConflict(TypeParameter alias, TypeParameterDescriptor typeParameter,
                                               KotlinType argument) {
            }

            @Override
            public void reportRepeatedAnnotation(AnnotationDescriptor annotation) {
            }

            @Override
            public void reportRecursive(TypeParameter alias) {
            }
        };

        /**
         * Private constructor; Companion exists only to hold DEFAULT.
         */
        private Companion() {
        }
    }
}
