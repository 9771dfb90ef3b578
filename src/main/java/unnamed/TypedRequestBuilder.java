/*
 * Concrete binding of RequestBuilderBase with itself as the self type.
 */
package unnamed;

public final class TypedRequestBuilder<TranscodeType>
    extends RequestBuilderBase<TypedRequestBuilder<TranscodeType>, TranscodeType> {
}
