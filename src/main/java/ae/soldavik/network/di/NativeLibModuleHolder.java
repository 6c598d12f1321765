/*
 * Holds one NativeLibFactory, created when this class is first initialized.
 */
package ae.soldavik.network.di;

public final class NativeLibModuleHolder {
    static final NativeLibFactory INSTANCE = new NativeLibFactory();

    private NativeLibModuleHolder() {
    }
}
