/*
 * Models a type alias with a name, type parameters and the type it stands for. Its type
 * constructor is built once, in the constructor, over a read-only view of the parameter list, so
 * parameters that initialize adds later show through it. The constructor's third argument supplies
 * an empty list, and getDefaultType stays null until initialize runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 【作用】类型别名：名称、类型构造器与它所代表的类型
 */
public class TypeParameter extends ConfigSource implements ContainingDeclaration {
    private final String name;
    private final List<TypeParameterDescriptor> parameters = new ArrayList<>();
    private final ConfigHandle typeConstructor;
    private KotlinType defaultType;

    public TypeParameter(String name) {
        super(name);
        this.name = name;
        this.typeConstructor = new ConfigHandle(this, Collections.unmodifiableList(parameters), Collections::emptyList);
    }

    /**
     * 【作用】设置别名的类型参数与它代表的类型（其中可引用这些参数与别名自身）
     */
    public void initialize(List<TypeParameterDescriptor> parameters, KotlinType defaultType) {
        // Appends rather than replaces, so a second call would leave both sets of parameters
        // visible through the type constructor.
        this.parameters.addAll(parameters);
        this.defaultType = defaultType;
    }

    @Override
    public String getName() {
        return name;
    }

    public ConfigHandle getTypeConstructor() {
        return typeConstructor;
    }

    public KotlinType getDefaultType() {
        return defaultType;
    }
}
