/*
 * Data classes that kotlinx.serialization decodes from the livability and outdoor-status JSON,
 * plus named serializer objects that delegate to the generated serializers. Every field has a
 * default except Metric.key, so a missing field decodes to null, an empty string or an empty list
 * instead of failing.
 */
package app.talnonor.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The livability block of /api/insight: a score out of 100, its label and the metrics behind it. */
@Serializable
data class Livability(
    @JvmField val score: Double? = null,
    @JvmField val label: String? = null,
    @JvmField val metrics: List<Metric> = emptyList(),
)

/**
 * One metric: its value and band edges; [1]..[4] is the acceptable band, [2]..[3] the target range.
 */
@Serializable
data class Metric(
    @JvmField val key: String,
    @JvmField val label: String = "",
    @JvmField val unit: String = "",
    @JvmField val value: Double? = null,
    @JvmField val bands: List<Double?> = emptyList(),
)

/** Status of the outdoor (MET Norway) fetch. */
@Serializable
data class OutdoorStatus(@SerialName("age_s") @JvmField val ageSeconds: Double? = null)

/**
 * Delegation gives callers a plain object to name in place of the generated
 * Livability.serializer().
 */
object LivabilitySerializer : KSerializer<Livability> by Livability.serializer()

object MetricSerializer : KSerializer<Metric> by Metric.serializer()

object OutdoorStatusSerializer : KSerializer<OutdoorStatus> by OutdoorStatus.serializer()
