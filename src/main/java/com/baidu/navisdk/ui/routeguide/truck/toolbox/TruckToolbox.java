/*
 * Builds the entry list and layout for a truck navigation toolbox, on top of the shared
 * ToolboxView. getToolboxItems adds entries in a fixed order, and most of them appear only when
 * their NaviFunction switch is enabled. Entries 17 and 6 are added in every case. The constructor
 * binds a TruckToolboxBinder to the view. initToolboxState runs the parent's setup and then sets
 * the state of item 7.
 */
package com.baidu.navisdk.ui.routeguide.truck.toolbox;

import android.content.Context;

import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.routeguide.toolbox.ToolboxCallback;
import com.baidu.navisdk.ui.routeguide.toolbox.ToolboxView;
import com.baidu.navisdk.ui.routeguide.toolbox.bean.ToolboxItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.TextBuilderUtils;

public class TruckToolbox extends ToolboxView {

    /**
     * Passes 3 and the callback to ToolboxView, then creates the binder, stores it in the
     * inherited mBinder and binds it to this fully constructed view.
     */
    public TruckToolbox(Context context, ToolboxCallback iMiniMapCallback) {
        super(context, 3, iMiniMapCallback);
        (mBinder = new TruckToolboxBinder()).bind(this);
    }

    @Override
    public List<ToolboxItem> getToolboxItems() {
        // Entries go into the list in id order 0, 1, 2, 3, 4, 17, 6, 7. A disabled switch only
        // leaves out its own entry, so with every switch off the list holds just ids 17 and 6.
        List<ToolboxItem> mToolBoxModes = new ArrayList<>();
        if (com.baidu.navisdk.function.NaviFunction.FUNC_SETTING_ROUTE_SORT.isEnabled()) {
            ToolboxItem modeBean = TextBuilderUtils.createStatItem(0, "路线偏好");
            modeBean.setIconId(R.drawable.nsdk_drawable_toolbox_route_sort);
            mToolBoxModes.add(modeBean);
        }
        if (com.baidu.navisdk.function.NaviFunction.FUNC_SETTING_ROUTE_SEARCH.isEnabled()) {
            ToolboxItem modeBean = TextBuilderUtils.createStatItem(1, "沿途搜索");
            modeBean.setIconId(R.drawable.nsdk_drawable_toolbox_way_search);
            mToolBoxModes.add(modeBean);
        }
        // Entry 2 is added only when both the bottom-bar switch and the star-voice switch are on.
        if (com.baidu.navisdk.function.NaviFunction.FUNC_SETTING_BOTTOM_BAR.isEnabled()) {
            if (com.baidu.navisdk.function.NaviFunction.FUNC_STAR_VOICE.isEnabled()) {
                ToolboxItem modeBean = TextBuilderUtils.createStatItem(2, "明星语音");
                modeBean.setIconId(R.drawable.nsdk_drawable_toolbox_guide_voice);
                mToolBoxModes.add(modeBean);
            }
        }
        if (com.baidu.navisdk.function.NaviFunction.FUNC_TEAM_TRIP.isEnabled()) {
            ToolboxItem modeBean = TextBuilderUtils.createStatItem(3, "组队出行");
            modeBean.setIconId(R.drawable.nsdk_drawable_location_share_toolbox_entry_icon);
            mToolBoxModes.add(modeBean);
        }
        if (com.baidu.navisdk.function.NaviFunction.FUNC_ORIENTATION_CHANGE_BTN.isEnabled()) {
            ToolboxItem modeBean = TextBuilderUtils.createStatItem(4, "横屏导航");
            modeBean.setIconId(R.drawable.nsdk_drawable_toolbox_orientation_changed_landscape);
            mToolBoxModes.add(modeBean);
        }

        // When getIsShowMapSwitch returns 1, the first title is used; any other value, such as 0,
        // selects the second.
        String fullViewMapTxt = BNSettingManager.getIsShowMapSwitch() == 1 ? "路况条" : "全览小窗";
        int fullViewMapDrawableId = R.drawable.nsdk_drawable_toolbox_fullview_state;
        // This entry is built with the ToolboxItem constructor rather than createStatItem and is
        // not gated by any switch. The modeBean variable is then reused for ids 6 and 7.
        ToolboxItem modeBean = new ToolboxItem(17);
        modeBean.setTitle(fullViewMapTxt);
        modeBean.setIconId(fullViewMapDrawableId);
        mToolBoxModes.add(modeBean);

        modeBean = new ToolboxItem(6);
        modeBean.setTitle("跟随车头");
        modeBean.setIconId(R.drawable.nsdk_drawable_toolbox_car3d_mode);
        mToolBoxModes.add(modeBean);

        // Among these entries, only this one sets a text colour resource.
        if (com.baidu.navisdk.function.NaviFunction.FUNC_PLATE_LIMIT.isEnabled()) {
            modeBean = TextBuilderUtils.createStatItem(7, "车牌限行");
            modeBean.setTextColorId(R.color.nsdk_cl_text_b_mm);
            modeBean.setIconId(R.drawable.nsdk_drawable_toolbox_car_plate_closed);
            mToolBoxModes.add(modeBean);
        }

        return mToolBoxModes;
    }

    @Override
    public int getLayoutId() {
        return R.layout.nsdk_layout_rg_mapmode_main_sub_toolbox_settings;
    }

    @Override
    public void initToolboxState() {
        // The parent's initialisation runs first, and the item-7 state is applied after it.
        super.initToolboxState();
        // plate limit item (7) starts in state 1
        updateItemState(7, 1);
    }
}
