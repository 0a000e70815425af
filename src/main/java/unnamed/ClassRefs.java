/*
 * Builds class references from name-table entries.
 */
package unnamed;

/**
 * 【作用】由名称表解析类引用
 */
public final class ClassRefs {
    private ClassRefs() {
    }

    /**
     * 【作用】名称表中该下标的类名（包名以 / 分隔）转为类引用
     */
    public static ClassRef resolve(NameTable names, int index) {
        // Turns slash-separated names into dotted ones, so "kotlin/collections/List" becomes
        // "kotlin.collections.List".
        return new ClassRef(new QualifiedName(names.getString(index).replace('/', '.')));
    }
}
