package unnamed

import com.rennovik.core.web.WebActivity

/**
 * 定义公共属性
 */
interface HasWebContext {
  // 定义获取 context 的抽象方法
  val context: WebActivity
}
