/*
 * Declares the plain row types that query code fills from Location, Aisle, Product and
 * AisleProduct rows, plus the two enums that some columns map to. Data classes compare by every
 * field, so two reads of an unchanged row are equal.
 */
package unnamed

// Rows of the tables that RallerelOpenHelperDelegate creates, and the relations that the query
// code (LocationWithAislesQuery, AisleProductQuery, AisleLoader) builds from them.

enum class LocationType { HOME, SHOP }

/**
 * ProductEntity holds this as a nullable trackingMode, so a product may have no mode at all.
 */
enum class TrackingMode { DEFAULT, CHECKBOX, CHECKBOX_QUANTITY, QUANTITY, NONE }

/**
 * The nullable fields match the columns that LocationsByTypeQuery reads with isNull;
 * lastModifiedAt is a non-null Long.
 */
data class LocationEntity(
    val id: Int,
    val type: LocationType,
    val defaultFilter: com.rallerel.domain.FilterType,
    val name: String,
    val pinned: Boolean,
    val showDefaultAisle: Boolean,
    val noteId: Int?,
    val expanded: Boolean,
    val rank: Int,
    val syncId: String?,
    val isRemoved: Boolean,
    val lastModifiedAt: Long,
    val serverUpdatedAt: Long?
)

data class AisleEntity(
    val id: Int,
    val name: String,
    val locationId: Int,
    val rank: Int,
    val isDefault: Boolean,
    val expanded: Boolean,
    val syncId: String?,
    val isRemoved: Boolean,
    val lastModifiedAt: Long,
    val serverUpdatedAt: Long?
)

data class ProductEntity(
    val id: Int,
    val name: String,
    val inStock: Boolean,
    val qtyNeeded: Double,
    val noteId: Int?,
    val qtyIncrement: Double,
    val unitOfMeasure: String,
    val trackingMode: TrackingMode?,
    val syncId: String?,
    val isRemoved: Boolean,
    val lastModifiedAt: Long,
    val serverUpdatedAt: Long?
)

/**
 * Links one aisle to one product by their ids, with its own rank and removal flag.
 */
data class AisleProductEntity(
    val id: Int,
    val aisleId: Int,
    val productId: Int,
    val rank: Int,
    val syncId: String?,
    val isRemoved: Boolean,
    val lastModifiedAt: Long,
    val serverUpdatedAt: Long?
)

/** A location with its aisles: AisleEntity rows, or AisleWithProducts (LocationWithAislesQuery kind 0). */
data class LocationWithAisles(val location: LocationEntity, val aisles: List<*>)

/**
 * Pairs an aisle with its product entries; each entry joins the link row to the product it names.
 */
data class AisleWithProducts(val aisle: AisleEntity, val products: List<AisleProductWithProduct>)

data class AisleProductWithProduct(val aisleProduct: AisleProductEntity, val product: ProductEntity)
