/*
 * Runs a Gradle project script: run() sets the group and version, passes closures to repositories,
 * dependencies and test, then declares four tasks, with C depending on A and B. Every call is
 * dispatched through a CallSite array whose slot order must match the name table in
 * $createCallSiteArray_1. That array is built lazily and cached in a static soft reference shared
 * by all instances. Any failure inside run() surfaces as an unchecked exception.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class build_80wdbfegj55cqiqmlzjle9ank extends ProjectScript implements ScriptOrigin {
    private static final String originalClassName = "_BuildScript_";
    private static final String contentSignature = "fee6eab0951b7ea2a1209ab2505087b4";
    private static ClassInfo staticClassInfo;
    public transient static boolean __$stMC;
    private static SoftReference $callSiteArray;

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return contentSignature;
    }

    /**
     * Building the call sites here means run() normally finds them already cached.
     */
    public build_80wdbfegj55cqiqmlzjle9ank() {
        getCallSiteArray();
    }

    public Object run() {
        try {
            CallSite[] array = getCallSiteArray();
            array[0].callCurrent(this, "com.example");
            array[1].callCurrent(this, "1.0.0");
            // Each closure gets the script as both owner and thisObject, so unqualified calls
            // inside it resolve against this project script.
            array[2].callCurrent(this, new build_80wdbfegj55cqiqmlzjle9ank$_run_closure1(this, this));
            array[3].callCurrent(this, new build_80wdbfegj55cqiqmlzjle9ank$_run_closure2(this, this));
            array[4].callCurrent(this, new build_80wdbfegj55cqiqmlzjle9ank$_run_closure3(this, this));
            array[5].callCurrent(this, "task1", new build_80wdbfegj55cqiqmlzjle9ank$_run_closure4(this, this));
            array[6].callCurrent(this, "A", new build_80wdbfegj55cqiqmlzjle9ank$_run_closure5(this, this));
            array[7].callCurrent(this, "B", new build_80wdbfegj55cqiqmlzjle9ank$_run_closure6(this, this));
            // Named arguments go first as a map, so dependsOn: ['A', 'B'] precedes the task name C
            // and its closure. The value of this last call is what run() returns.
            return array[8].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[] { "dependsOn", ScriptBytecodeAdapter.createList(new Object[] { "A", "B" }) }), "C", new build_80wdbfegj55cqiqmlzjle9ank$_run_closure7(this, this));
        } catch (Throwable throwable) {
            // Checked and unchecked throwables alike leave run() unchecked, because run() declares
            // no checked exceptions.
            throw UncheckedException.throwAsUncheckedException(throwable);
        }
    }

    /**
     * Subclasses take the initMetaClass path. For this exact class, the ClassInfo is looked up
     * once and kept in the static field.
     */
    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != build_80wdbfegj55cqiqmlzjle9ank.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        final ClassInfo staticClassInfo = build_80wdbfegj55cqiqmlzjle9ank.staticClassInfo;
        if (staticClassInfo == null) {
            return (build_80wdbfegj55cqiqmlzjle9ank.staticClassInfo = ClassInfo.getClassInfo(this.getClass())).getMetaClass();
        }
        return staticClassInfo.getMetaClass();
    }

    /**
     * Slot indexes here are the ones run() uses. For example, slot 8 is the task call that
     * declares C. The four task slots are separate call sites.
     */
    private static void $createCallSiteArray_1(final String[] array) {
        array[0] = "group";
        array[1] = "version";
        array[2] = "repositories";
        array[3] = "dependencies";
        array[4] = "test";
        array[5] = "task";
        array[6] = "task";
        array[7] = "task";
        array[8] = "task";
    }

    private static CallSiteArray $createCallSiteArray() {
        // The size, 9, must equal the number of slots filled above.
        final String[] array = new String[9];
        $createCallSiteArray_1(array);
        return new CallSiteArray(build_80wdbfegj55cqiqmlzjle9ank.class, array);
    }

    // Lazily builds the call sites, rebuilding them if the soft reference was cleared
    private static CallSite[] getCallSiteArray() {
        CallSiteArray callSiteArray = null;
        if (build_80wdbfegj55cqiqmlzjle9ank.$callSiteArray == null || (callSiteArray = (CallSiteArray)build_80wdbfegj55cqiqmlzjle9ank.$callSiteArray.get()) == null) {
            callSiteArray = $instrumentedCallSiteArray();
            build_80wdbfegj55cqiqmlzjle9ank.$callSiteArray = new SoftReference<CallSiteArray>(callSiteArray);
        }
        return callSiteArray.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        final CallSiteArray array = $createCallSiteArray();
        // The instrumentation is applied before the array is cached, so every cached array has
        // passed through it.
        Instrumented.groovyCallSites(array);
        return array;
    }
}
