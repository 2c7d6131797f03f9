/*
 * Declares an empty final class with warning suppressions and no members.
 */
package app.dranevik.app;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class App_ComponentTreeDeps {
}
