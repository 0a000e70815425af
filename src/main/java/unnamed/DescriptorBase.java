/*
 * Base for callable members. The fixed identity (owner, kind, annotations, source and baseFlag)
 * comes in through the constructor, while the signature is set later through initialize. Until
 * initialize runs, the receiver, outer receiver, return type, modality and visibility are null,
 * and both lists are empty. Subclasses implement substitute and substituteWithTypes to derive new
 * descriptors, and a per-instance map holds user data by DataKey.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

/**
 * 【作用】类成员的基类：所属者、种类、注解、来源，以及 initialize 设置的签名与用户数据
 */
public abstract class DescriptorBase implements CallableDeclaration {
    private final OwnerDeclaration owner;
    private final AnnotationSet annotations;
    private final CallableMemberDescriptor.Kind kind;
    private final SourceInfo source;
    protected final boolean baseFlag;
    /**
     * The keys are DataKey objects, which compare by identity, so a lookup needs the very same key
     * object that was used to store the value.
     */
    private final Map<CallableInfo.DataKey<?>, Object> data = new HashMap<>();

    private ParameterInfo receiver;
    private ParameterInfo outerReceiver;
    private List<TypeParameterDescriptor> typeParameters = Collections.emptyList();
    private List<ParameterInfo> parameters = Collections.emptyList();
    private TypeRef returnType;
    private String modality;
    private String visibility;

    protected DescriptorBase(OwnerDeclaration owner, DescriptorBase original, AnnotationSet annotations,
                             boolean baseFlag, CallableMemberDescriptor.Kind kind, SourceInfo source) {
        this.owner = owner;
        this.annotations = annotations;
        this.baseFlag = baseFlag;
        this.kind = kind;
        this.source = source;
    }

    /**
     * 【作用】设置接收者、外层接收者、类型参数、参数、返回类型、模态与可见性
     */
    public void initialize(ParameterInfo receiver, ParameterInfo outerReceiver,
                           List<TypeParameterDescriptor> typeParameters, List<ParameterInfo> parameters,
                           TypeRef returnType, String modality, String visibility) {
        // Each call overwrites the whole signature. The lists are stored as given, not copied, so
        // later changes the caller makes to them show through the getters.
        this.receiver = receiver;
        this.outerReceiver = outerReceiver;
        this.typeParameters = typeParameters;
        this.parameters = parameters;
        this.returnType = returnType;
        this.modality = modality;
        this.visibility = visibility;
    }

    /**
     * Abstract: each subclass decides how a new owner, original, kind, name, annotations and
     * source produce a new descriptor.
     */
    public abstract DescriptorBase substitute(Declaration newOwner, CallableDeclaration original,
                                              CallableMemberDescriptor.Kind kind, SymbolName newName,
                                              AnnotationSet annotations, SourceInfo source);

    public abstract DescriptorBase substituteWithTypes(TypeRef receiverType, List<ParameterInfo> parameterTypes,
                                                       TypeRef returnType,
                                                       Pair<CallableInfo.DataKey<?>, ?> userData);

    public Declaration getOwner() {
        return owner;
    }

    public CallableMemberDescriptor.Kind getKind() {
        return kind;
    }

    public AnnotationSet getAnnotations() {
        return annotations;
    }

    public SourceInfo getSource() {
        return source;
    }

    public ParameterInfo getReceiver() {
        return receiver;
    }

    public ParameterInfo getOuterReceiver() {
        return outerReceiver;
    }

    public List<TypeParameterDescriptor> getTypeParameters() {
        return typeParameters;
    }

    public List<ParameterInfo> getParameters() {
        return parameters;
    }

    public TypeRef getReturnType() {
        return returnType;
    }

    public String getModality() {
        return modality;
    }

    public String getVisibility() {
        return visibility;
    }

    public void putData(CallableInfo.DataKey<?> key, Object value) {
        // A later put with the same key replaces the earlier value.
        data.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <V> V getData(CallableInfo.DataKey<V> key) {
        // Unchecked cast: a missing key gives null, and a value of another type stored under the
        // key surfaces as a ClassCastException where the caller uses it.
        return (V) data.get(key);
    }
}
