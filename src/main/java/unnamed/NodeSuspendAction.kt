/*
 * Contract for one suspending action on an optional NodeCoordinator and a Producer.
 */
package unnamed

import androidx.compose.ui.node.NodeCoordinator

interface NodeSuspendAction {
    suspend fun runSuspend(supplier: NodeCoordinator?, handler: Producer): Any?
}
