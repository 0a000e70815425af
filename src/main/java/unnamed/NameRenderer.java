/*
 * Returns a declaration's name, or the text "null" when the declaration is null.
 */
package unnamed;

/**
 * 【作用】声明名称的显示
 */
public final class NameRenderer {
    private NameRenderer() {
    }

    public static String render(ContainingDeclaration declaration) {
        return declaration == null ? String.valueOf((Object) null) : declaration.getName();
    }
}
