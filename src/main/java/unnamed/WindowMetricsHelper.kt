package unnamed

import androidx.annotation.RestrictTo
import androidx.window.core.ExperimentalWindowApi
import androidx.window.layout.WindowMetricsCalculator
import androidx.window.layout.WindowMetricsCalculatorDecorator

public object WindowMetricsHelper {

  /**
   * Retrieves the [WindowMetricsCalculator] from [WindowMetricsCalculator.getOrCreate].
   */
  @JvmStatic
  public fun getMetricsCalculator(): WindowMetricsCalculator {
    // Calls made after overrideDecorator get a calculator built with that decorator.
    return WindowMetricsCalculator.getOrCreate()
  }

  /**
   * Overrides the [WindowMetricsCalculatorDecorator] of [WindowMetricsCalculator].
   *
   * @param decorator Replacement [WindowMetricsCalculatorDecorator].
   */
  @JvmStatic
  @ExperimentalWindowApi
  @RestrictTo(RestrictTo.Scope.TESTS)
  public fun overrideDecorator(decorator: WindowMetricsCalculatorDecorator) {
    // Test-only. Each override should be paired with reset so that later code gets the default
    // again.
    WindowMetricsCalculator.overrideDecorator(decorator)
  }

  /**
   * Resets the configuration of [WindowMetricsCalculator] to default.
   * Counterpart of [overrideDecorator] for testing purposes.
   */
  @JvmStatic
  @ExperimentalWindowApi
  @RestrictTo(RestrictTo.Scope.TESTS)
  public fun reset() {
    WindowMetricsCalculator.reset()
  }
}
