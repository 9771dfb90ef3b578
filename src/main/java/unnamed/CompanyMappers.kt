package unnamed

import com.rennovik.transport.home.model.CompanyItemUiModel
import com.rennovik.transport.home.model.CompanyVo

/**
 * Keeps the companies of a page that can be chosen: a company without an id cannot be returned.
 */
fun filterCompanies(item: Any): Boolean = item is CompanyVo && item.id != null

/**
 * A company of the server as the selector's row shows it; the server sends no score.
 */
fun mapCompanies(item: Any): CompanyItemUiModel {
    val company = item as CompanyVo
    return CompanyItemUiModel(
        id = company.id.orEmpty(),
        name = company.companyName.orEmpty(),
        logo = company.logoId?.path,
        score = 0.0,
        carTypes = company.carNames.orEmpty()
    )
}
