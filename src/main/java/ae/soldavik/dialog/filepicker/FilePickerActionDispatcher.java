/*
 * Packs two callbacks into one Function0, and on invoke passes both to one picker action. Selector
 * 0 picks the document path, 1 the camera path, and any other value the gallery path.
 */
package ae.soldavik.dialog.filepicker;

import kotlin.jvm.functions.Function0;

public final class FilePickerActionDispatcher implements Function0 {
    // Selects which picker action runs.
    public final int $arity;
    public final Function0 $onUsingDocumentClicked;
    public final Function0 $onSelectedCallBack;

    /**
     * In every branch the first function is passed first and the second second, whatever the field
     * names suggest.
     */
    public FilePickerActionDispatcher(Function0 function0, Function0 function02, int i) {
        this.$arity = i;
        this.$onUsingDocumentClicked = function0;
        this.$onSelectedCallBack = function02;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                return FilePickerSheetContent.invokeDocumentAndDismiss(this.$onUsingDocumentClicked, this.$onSelectedCallBack);
            case 1:
                return FilePickerSheetContent.invokeCameraAndDismiss(this.$onUsingDocumentClicked, this.$onSelectedCallBack);
            default:
                return FilePickerSheetContent.invokeGalleryAndDismiss(this.$onUsingDocumentClicked, this.$onSelectedCallBack);
        }
    }
}
