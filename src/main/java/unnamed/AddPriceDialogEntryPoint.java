package unnamed;

/**
 * Member injection of AddPriceDialog by its fragment component, which holds the dialog.
 */
public interface AddPriceDialogEntryPoint {
    void inject();
}
