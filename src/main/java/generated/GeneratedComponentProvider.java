/*
 * Contract for any object that can return its generated component as a plain Object.
 */
package generated;

public interface GeneratedComponentProvider {
    Object generatedComponent();
}
