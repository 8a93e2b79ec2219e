/*
 * Pairs the SQL text with the step that binds its arguments to a program.
 */
package support;

public interface SupportQuery {

    String getSql();

    void bindTo(SupportProgram program);

}
