/*
 * Packs the screen-side carry service fee state into a Parcel by hand: the car type, an optional
 * sub type, a spec enum, the load address detail, the unload address details and an optional
 * price. writeToParcel and createFromParcel work through the fields in the same order. Nested
 * models are written with their own writeToParcel and read with their own createFromParcel.
 * Nullable fields carry a leading flag int, and the list carries a leading size, so the reader
 * always knows what comes next.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class CarryServiceFeeUiModel(
    val carType: CarTypeUiModel,
    val carSubType: CarSubTypeUiModel?,
    val carrySpec: CarryServiceCarSpec,
    val loadCarryServiceDetail: AddressCarryServiceDetail,
    val unloadCarryServiceDetails: List<AddressCarryServiceDetail>,
    val price: CarryServicePriceDetail?,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CarryServiceFeeUiModel> {
        override fun createFromParcel(parcel: Parcel): CarryServiceFeeUiModel {
            // Named arguments don't change the read order, which follows the order they are
            // evaluated in here. It must stay the same as the write order in writeToParcel.
            return CarryServiceFeeUiModel(
                carType = CarTypeUiModel.createFromParcel(parcel),
                carSubType = if (parcel.readInt() == 0) null else CarSubTypeUiModel.createFromParcel(parcel),
                carrySpec = CarryServiceCarSpec.valueOf(parcel.readString()!!),
                loadCarryServiceDetail = AddressCarryServiceDetail.createFromParcel(parcel),
                // element count followed by each element
                unloadCarryServiceDetails = parcel.readInt().let { size ->
                    ArrayList<AddressCarryServiceDetail>(size).also { list ->
                        repeat(size) {
                            list.add(AddressCarryServiceDetail.createFromParcel(parcel))
                        }
                    }
                },
                price = if (parcel.readInt() == 0) null else CarryServicePriceDetail.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<CarryServiceFeeUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        carType.writeToParcel(parcel, flags)
        // A flag of 0 marks a null sub type with nothing after it. A flag of 1 is followed by the
        // object. The reader treats any value other than 0 as present.
        if (carSubType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            carSubType.writeToParcel(parcel, flags)
        }
        // The enum is stored by its name, and on reading valueOf throws IllegalArgumentException
        // if the stored name matches no constant.
        parcel.writeString(carrySpec.name)
        loadCarryServiceDetail.writeToParcel(parcel, flags)
        // Writing the size first lets createFromParcel set up and fill the list. For example, two
        // unload addresses write 2 and then two detail records.
        parcel.writeInt(unloadCarryServiceDetails.size)
        for (detail in unloadCarryServiceDetails) {
            detail.writeToParcel(parcel, flags)
        }
        // Price uses the same flag scheme as carSubType: 0 when null, or 1 followed by the price
        // fields.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
    }
}
