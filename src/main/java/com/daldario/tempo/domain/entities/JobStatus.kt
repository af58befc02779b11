/*
 * Three states a job can be in: processing, complete or error.
 */
package com.daldario.tempo.domain.entities

enum class JobStatus { PROCESSING, COMPLETE, ERROR }
