package unnamed;

/**
 * Member injection of AddPriceDialog by its fragment component (Hilt_AddPriceDialog).
 */
public interface AddPriceDialogEntryPoint {
    void inject();
}
