/*
 * Builds a receiver ParameterInfo for the owner and type, with index -1 and a null name.
 */
package unnamed;

/**
 * 【作用】创建接收者参数
 */
public final class ReceiverFactory {
    private ReceiverFactory() {
    }

    public static ParameterInfo create(CallableDeclaration owner, TypeRef type, AnnotationSet annotations) {
        return new ParameterInfo(owner, -1, null, type);
    }
}
