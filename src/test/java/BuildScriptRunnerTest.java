/*
 * Checks the runner by evaluating the build script once, then testing the project it builds, its
 * test setup and the console lines that tasks print. printedBy swaps System.out for a buffer
 * around a call and returns what was printed as a list of lines. The script's own evaluation
 * output and each task run are compared that way. All tests share the one project built before
 * them.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.gradle.api.Project;
import org.gradle.api.UnknownTaskException;
import org.gradle.api.tasks.testing.Test;
import org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions;
import org.junit.jupiter.api.BeforeAll;

class BuildScriptRunnerTest {
    private static Project project;
    private static List<String> evaluationOutput;

    /**
     * Evaluation runs once, so its output holds only what the script printed while it was
     * configured, not anything the tasks print.
     */
    @BeforeAll
    static void evaluate() {
        evaluationOutput = printedBy(() -> project = BuildScriptRunner.evaluate());
    }

    private static List<String> printedBy(final Runnable runnable) {
        final PrintStream out = System.out;
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer, so nothing is left in the PrintStream
        // when the buffer is read.
        System.setOut(new PrintStream(buffer, true));
        try {
            runnable.run();
        } finally {
            // Restoring in finally keeps the real stream in place even when the runnable throws,
            // as in the unknown-name test.
            System.setOut(out);
        }
        return buffer.toString().lines().toList();
    }

    private static List<String> run(final String... taskNames) {
        return printedBy(() -> BuildScriptRunner.execute(project, List.of(taskNames)));
    }

    @org.junit.jupiter.api.Test
    void projectModel() {
        assertEquals("com.example", project.getGroup());
        assertEquals("1.0.0", project.getVersion());
        assertEquals(List.of("MavenRepo"), project.getRepositories().getNames().stream().toList());
    }

    @org.junit.jupiter.api.Test
    void testSetup() {
        assertEquals(List.of("org.junit.jupiter:junit-jupiter-api:5.8.1"), coordinates("testImplementation"));
        assertEquals(List.of("org.junit.jupiter:junit-jupiter-engine:5.8.1"), coordinates("testRuntimeOnly"));
        assertInstanceOf(JUnitPlatformOptions.class, ((Test) project.getTasks().getByName("test")).getOptions());
    }

    private static List<String> coordinates(final String configuration) {
        return project.getConfigurations().getByName(configuration).getDependencies().stream()
                .map(dependency -> dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion()).toList();
    }

    @org.junit.jupiter.api.Test
    void task1() {
        assertEquals(List.of("\u8fd9\u662f\u6700\u7b80\u5355\u7684\u4efb\u52a1"), evaluationOutput);
        assertEquals(List.of("task doFirst", "task doLast"), run("task1"));
    }

    @org.junit.jupiter.api.Test
    void tasksAAndB() {
        assertEquals("abc", project.getTasks().getByName("A").getGroup());
        assertEquals("abc", project.getTasks().getByName("B").getGroup());
        assertEquals(List.of("TaskA.."), run("A"));
        assertEquals(List.of("TaskB.."), run("B"));
    }

    @org.junit.jupiter.api.Test
    void taskCRunsAfterAAndB() {
        assertEquals("abc", project.getTasks().getByName("C").getGroup());
        assertEquals(List.of("TaskA..", "TaskB..", "TaskC.."), run("C"));
    }

    @org.junit.jupiter.api.Test
    void eachTaskRunsOnceAndAnUnknownNameRunsNothing() {
        // B is added first. C then brings in A, since its dependencies are walked in name order (A
        // before B), and B is already in the set. C follows, and the last A is skipped as a
        // duplicate, giving B, A, C.
        assertEquals(List.of("TaskB..", "TaskA..", "TaskC.."), run("B", "C", "A"));
        // getByName throws while the names are still being looked up, before any action runs, so
        // nothing is printed even though A exists.
        assertEquals(List.of(), printedBy(() -> assertThrows(UnknownTaskException.class, () -> BuildScriptRunner.execute(project, List.of("A", "NoSuchTask")))));
    }
}
