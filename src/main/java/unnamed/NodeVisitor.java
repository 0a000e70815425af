/*
 * A generic visitor with one callback per node type. Each callback takes caller-supplied data of
 * type D and returns R. visitNode1 takes a TypeParameter and visitNode6 a TypeParameterDescriptor.
 */
package unnamed;

public interface NodeVisitor<R, D> {

    R visitNode1(TypeParameter node, D data);

    R visitNode2(Node2 node, D  data);

    R visitNode3(Node3 node, D data);

    R visitNode4(Node4 node, D data);

    R visitNode5(Node5 node, D data);

    R visitNode6(TypeParameterDescriptor node, D data);

    R visitNode7(Node7 node, D data);

    R visitNode8(Node8 node, D data);

    R visitNode9(Node9 node, D data);

    R visitNode10(Node10 node, D data);

    R visitNode11(Node11 node, D data);

    R visitNode12(Node12 node, D data);

    R visitNode13(Node13 node, D data);
}
