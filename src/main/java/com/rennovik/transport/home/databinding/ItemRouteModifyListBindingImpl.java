/*
 * Concrete binding for item_route_modify_list rows. It maps fourteen view slots, passes the
 * layers, the divider and the two text views to its parent, and renders a RouteBean into the from
 * and to text views through ViewUtils. setRoute and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock and runs both
 * ViewUtils calls when either bit was set.
 */
package com.rennovik.transport.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rennovik.transport.home.R;
import com.rennovik.transport.home.model.RouteBean;

import unnamed.ViewUtils;

/**
 * 实现指定布局项目路线列表的数据绑定扩展类
 */
public class ItemRouteModifyListBindingImpl extends ItemRouteModifyListBinding {
    /**
     * Maps layout view ids to slots 3 to 13 of the bindings array; the constructor reads slots 3,
     * 7, 10, 11 and 12 back, so ids and slot numbers must stay in step.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.clRouteItem, 3);
        viewIdMap.put(R.id.tvUnloadPrefix1, 4);
        viewIdMap.put(R.id.tvUnloadPrefix2, 5);
        viewIdMap.put(R.id.tvInput, 6);
        viewIdMap.put(R.id.dividerView, 7);
        viewIdMap.put(R.id.imgDelete, 8);
        viewIdMap.put(R.id.tvDelete, 9);
        viewIdMap.put(R.id.layerInput, 10);
        viewIdMap.put(R.id.layerDetail, 11);
        viewIdMap.put(R.id.layerDelete, 12);
        viewIdMap.put(R.id.divider, 13);
    }

    /**
     * Bit 0x1 is set by setRoute and 0x2 by invalidateAll; the -1 start sets every bit until the
     * constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1;

    public ItemRouteModifyListBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent component) {
        // Fourteen slots, indices 0 to 13, with 13 being the highest slot in viewIdMap.
        this(component, rootView, mapBindings(component, rootView, 14, null, viewIdMap));
    }

    private ItemRouteModifyListBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        // Slot 3 becomes the parent's rootLayout field and slot 7 its dividerView. Slots 1 and 2
        // are the from and to text views, and slot 0 is cast to LinearLayout just below.
        super(component, rootView,
                (ConstraintLayout) bindings[3] /* clRouteItem */,
                (View) bindings[7] /* dividerView */,
                (Layer) bindings[12] /* layerDelete */,
                (Layer) bindings[11] /* layerDetail */,
                (Layer) bindings[10] /* layerInput */,
                (TextView) bindings[1] /* fromText */,
                (TextView) bindings[2] /* toText */);

        ((LinearLayout) bindings[0]).setTag(null);
        this.fromText.setTag(null);
        this.toText.setTag(null);

        // Ties the root view to this binding; invalidateAll then schedules the first pass, so both
        // text views are bound even before a route is set.
        setRootTag(rootView);
        invalidateAll();
    }

    /**
     * 相应模型数据变化的事件处理函数
     *
     * @param targetData 数据模型对象
     */
    @Override
    public final void setRoute(@Nullable RouteBean targetData) {
        this.route = targetData;
        synchronized (this) {
            dirtyFlags |= 0x00000001;
        }
        // Property id 2 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * 在运行时绑定数据
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RouteBean _route = this.route;
        // Mask 0x3 covers both bits, so a new route or a full invalidation rebinds both views; a
        // null _route is passed on to ViewUtils unchanged.
        if ((dirtyFlags & 0x00000003) != 0) {
            ViewUtils.bindFromText(fromText, _route);
            ViewUtils.bindToText(toText, _route);
        }
    }

    /**
     * 确定是否有任何数据绑定是脏的，需要重新渲染
     *
     * @return 任一绑定无效返回true，否则返回false
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * 使所有绑定无效，强制它们在下一帧中重绘
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x00000002;
        }
        requestRebind();
    }

    /**
     * 当属性发生改变时执行相应操作
     *
     * @param localFieldId      本地字段编号
     * @param obj               属性所有者
     * @param interfaceObjectId 改变的接口对象编号
     * @return 是否处理完成消息
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int interfaceObjectId) {
        // Returns false for every field, as the parent was built with zero observable local
        // fields.
        return false;
    }

    /**
     * 设置数据绑定变量
     *
     * @param fieldVariableId 变量字段id
     * @param value           变量值
     * @return 设置结果
     */
    @Override
    public final boolean setVariable(int fieldVariableId, @Nullable Object value) {
        boolean done;
        // Only id 2 is handled, by way of setRoute, and a value that is not a RouteBean fails the
        // cast. Any other id returns false and changes nothing.
        if (2 == fieldVariableId) {
            setRoute((RouteBean) value);
            done = true;
        } else {
            done = false;
        }
        return done;
    }
}
