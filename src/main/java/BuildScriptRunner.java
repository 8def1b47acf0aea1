import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.gradle.api.Action;
import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.UnknownTaskException;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

// Starts the build script the way Gradle does: makes the project, applies the plugins, runs the
// script's body on it, then runs the tasks named on the command line.
public class BuildScriptRunner {

    public static Project evaluate() {
        final ProjectInternal project = (ProjectInternal) ProjectBuilder.builder().build();
        // Stands for the script's plugins block, which Gradle compiles apart and applies first.
        project.getPluginManager().apply("java");
        final build_80wdbfegj55cqiqmlzjle9ank script = new build_80wdbfegj55cqiqmlzjle9ank();
        script.init(project, project.getServices());
        script.run();
        return project;
    }

    // Runs each named task after the tasks it depends on, each task once; a name the project
    // lacks fails before any task runs.
    public static void execute(final Project project, final List<String> taskNames) {
        // Insertion order is run order, and a task reached a second time keeps its first place, so
        // names B, C, A run B, A, C.
        final Set<Task> ordered = new LinkedHashSet<Task>();
        // toList resolves every name before the loop starts, so getByName's UnknownTaskException
        // comes before any action executes.
        final List<Task> requested = taskNames.stream().map(project.getTasks()::getByName).toList();
        requested.forEach(task -> addWithDependencies(task, ordered));
        for (final Task task : ordered) {
            for (final Action<? super Task> action : task.getActions()) {
                action.execute(task);
            }
        }
    }

    private static void addWithDependencies(final Task task, final Set<Task> ordered) {
        // Gradle runs a task's dependencies in the order of their names when nothing else orders them.
        new TreeSet<Task>(task.getTaskDependencies().getDependencies(task)).forEach(dependency -> addWithDependencies(dependency, ordered));
        // The task is added only after its dependencies so that it follows them; a task already
        // present is not moved.
        ordered.add(task);
    }

    public static void main(final String[] args) {
        // ProjectBuilder leaves a non-daemon thread running, so the JVM is ended explicitly.
        try {
            execute(evaluate(), List.of(args));
        } catch (UnknownTaskException e) {
            System.err.println(e.getMessage());
            // Only an unknown task name gives exit code 1; other failures propagate.
            System.exit(1);
        }
        System.exit(0);
    }
}
