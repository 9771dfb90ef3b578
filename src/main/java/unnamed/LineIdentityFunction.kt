/*
 * A private function object that returns each input line unchanged.
 */
package unnamed

private object LineIdentityFunction : (String) -> String {
    override fun invoke(line: String) = line
}
