import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class build_80wdbfegj55cqiqmlzjle9ank$_run_closure4$_closure8 extends Closure implements GeneratedClosure, ScriptOrigin {
    private static final String originalClassName = "_BuildScript_$_run_closure4$_closure8";
    private static final String contentSignature = "9ba1eb703191adb43d604d61f0f0deb9";
    private static ClassInfo staticClassInfo;
    public transient static boolean __$stMC;
    private static SoftReference $callSiteArray;

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return contentSignature;
    }

    public build_80wdbfegj55cqiqmlzjle9ank$_run_closure4$_closure8(final Object outerInstance, final Object thisObject) {
        super(outerInstance, thisObject);
        getCallSiteArray();
    }

    public Object doCall(final Object it) throws Throwable {
        final CallSite[] array = getCallSiteArray();
        return array[0].callCurrent(this, "task doFirst");
    }
    @Generated
    public Object doCall() throws Throwable {
        getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != build_80wdbfegj55cqiqmlzjle9ank$_run_closure4$_closure8.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        final ClassInfo staticClassInfo = build_80wdbfegj55cqiqmlzjle9ank$_run_closure4$_closure8.staticClassInfo;
        if (staticClassInfo == null) {
            return (build_80wdbfegj55cqiqmlzjle9ank$_run_closure4$_closure8.staticClassInfo = ClassInfo.getClassInfo(this.getClass())).getMetaClass();
        }
        return staticClassInfo.getMetaClass();
    }

    private static void $createCallSiteArray_1(final String[] array) {
        array[0] = "println";
    }

    private static CallSiteArray $createCallSiteArray() {
        final String[] array = new String[1];
        $createCallSiteArray_1(array);
        return new CallSiteArray(build_80wdbfegj55cqiqmlzjle9ank$_run_closure4$_closure8.class, array);
    }

    // Lazily builds the call sites, rebuilding them if the soft reference was cleared
    private static CallSite[] getCallSiteArray() {
        CallSiteArray callSiteArray = null;
        if (build_80wdbfegj55cqiqmlzjle9ank$_run_closure4$_closure8.$callSiteArray == null || (callSiteArray = (CallSiteArray)build_80wdbfegj55cqiqmlzjle9ank$_run_closure4$_closure8.$callSiteArray.get()) == null) {
            callSiteArray = $instrumentedCallSiteArray();
            build_80wdbfegj55cqiqmlzjle9ank$_run_closure4$_closure8.$callSiteArray = new SoftReference<CallSiteArray>(callSiteArray);
        }
        return callSiteArray.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        final CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }
}
