/*
 * Rebuilds the third options wheel when the second wheel's selection changes. It uses the first
 * wheel's current item and the new second-wheel index to pick the nested list from options3Items.
 * Both indices are clamped to the last valid position before lookup.
 */
package unnamed;

import java.util.List;

public final class CascadePageListener implements ItemSelectionListener {
    public final OptionsWheelHolder wheelHolder;

    public CascadePageListener(OptionsWheelHolder optionsWheelHolder) {
        this.wheelHolder = optionsWheelHolder;
    }

    @Override
    public final void onItemSelected(int index) {
        OptionsWheelHolder optionsWheelHolder = this.wheelHolder;
        if (optionsWheelHolder.options3Items != null) {
            int currentItem = optionsWheelHolder.wheelOptions1.getCurrentItem();
            // Clamps the first-wheel index to the last index of options3Items; for example, size 3
            // with current item 5 becomes 2.
            if (currentItem >= optionsWheelHolder.options3Items.size() - 1) {
                currentItem = optionsWheelHolder.options3Items.size() - 1;
            }
            // Clamps the incoming index to the last entry of the matching options2Items list; for
            // example, list size 4 and index 7 becomes 3.
            if (index >= ((List) optionsWheelHolder.options2Items.get(currentItem)).size() - 1) {
                index = ((List) optionsWheelHolder.options2Items.get(currentItem)).size() - 1;
            }
            // Without linkage the third wheel keeps its position, clamped to the new list: size 4
            // and current item 6 gives 3. With linkage it resets to 0.
            int currentItem2 = !optionsWheelHolder.linkage ? optionsWheelHolder.wheelOptions3.getCurrentItem() >= ((List) ((List) optionsWheelHolder.options3Items.get(currentItem)).get(index)).size() - 1 ? ((List) ((List) optionsWheelHolder.options3Items.get(currentItem)).get(index)).size() - 1 : optionsWheelHolder.wheelOptions3.getCurrentItem() : 0;
            optionsWheelHolder.wheelOptions3.setAdapter(new MutableItemList((List) ((List) optionsWheelHolder.options3Items.get(currentItem)).get(index)));
            optionsWheelHolder.wheelOptions3.setCurrentItem(currentItem2);
            optionsWheelHolder.getClass();
        } else {
            optionsWheelHolder.getClass();
        }
    }
}
