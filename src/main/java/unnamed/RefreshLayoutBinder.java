package unnamed;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 刷新组件绑定接口
 */
public interface RefreshLayoutBinder {

    /**
     * 绑定刷新组件
     */
    void bindRefreshLayout(SmartRefreshLayout refreshLayout);
}
