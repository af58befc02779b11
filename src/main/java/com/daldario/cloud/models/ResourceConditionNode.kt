/*
 * Models one node of a serializable condition tree: a variable name, a comparison operator and
 * operand values, plus a conjunction that joins the nested child nodes in terms.
 */
package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All five properties default to null, so decoding accepts JSON that omits any of their keys.
 */
@Serializable
data class ResourceConditionNode(

    @SerialName("variableName")
    val variableName: String? = null,

    @SerialName("conjunction")
    val conjunction: Conjunction? = null,

    @SerialName("operator")
    val operator: Operator? = null,

    @SerialName("operands")
    val operands: List<ResourceConditionValue>? = null,

    @SerialName("terms")
    val terms: List<ResourceConditionNode>? = null

) {
    @Serializable
    enum class Conjunction {

        @SerialName("AND")
        AND,

        @SerialName("OR")
        OR
    }

    @Serializable
    enum class Operator {

        @SerialName("EQ")
        EQ,

        @SerialName("IN")
        IN,

        @SerialName("GE")
        GE,

        @SerialName("GT")
        GT,

        @SerialName("LE")
        LE,

        @SerialName("LT")
        LT
    }
}
