package unnamed

import com.rennovik.transport.home.model.CargoPackage
import com.rennovik.transport.home.model.CargoType

/**
 * The cargo types and packagings that a cargo info selector offers.
 */
interface CargoSource {
    suspend fun loadCargoTypes(): List<CargoType>

    suspend fun loadCargoPackages(): List<CargoPackage>
}

/**
 * Types from the goods-type dictionary and packagings from the packaging-type dictionary; a failed
 * request offers none. Entries without a code or a name are dropped.
 */
class CargoSourceImpl(private val repository: TransportApi) : CargoSource {
    override suspend fun loadCargoTypes(): List<CargoType> =
        repository.fetchCargoTypes().data.orEmpty().mapNotNull { bean ->
            CargoType(bean.code ?: return@mapNotNull null, bean.name ?: return@mapNotNull null)
        }

    override suspend fun loadCargoPackages(): List<CargoPackage> =
        repository.fetchCityNames().data.orEmpty().values.filter { it.isNotEmpty() }.map { CargoPackage(it) }
}
