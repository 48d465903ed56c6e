/*
 * Runs one of three deferred tasks, chosen by a variant number, after casting the stored receiver
 * and argument to the types that task needs. Variant 0 adds a runnable to a queue and drains it.
 * Variant 1 hands a provider to a pending slot exactly once, then notifies the handler it
 * detached. Every other variant reads the player position in seconds into an int ref, shows it on
 * the seek bar, and reposts the fragment's runnable one second later. If the receiver or argument
 * does not match the variant, the casts throw ClassCastException.
 */
package concurrent

import com.sms.ringtones.ui.fragments.player.PlayerFragment
import inject.LateValue
import inject.ValueProvider
import kotlin.jvm.internal.Ref
import logging.ErrorReporter
import provision.PendingProvider

// One runnable type shared by several tasks; [variant] selects which task runs.
class MultiTaskRunnable(val receiver: Any, val variant: Int, val argument: Any) : Runnable {

    override fun run() {
        when (variant) {
            0 -> {
                val queue = receiver as RunnableQueue
                val runnable = argument as Runnable
                // offer returns false instead of blocking when the queue has no room, so a full
                // queue fails loudly here rather than dropping the task.
                if (!queue.runnables.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                queue.drain()
            }
            1 -> {
                val pending = receiver as PendingProvider
                val provider = argument as ValueProvider
                // This sentinel check runs before the lock is taken, so a second provide() on an
                // already-filled slot throws.
                if (pending.value !== PendingProvider.NOT_SET) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The handler is read and cleared in the same locked step that publishes the
                // value; its callback then runs after the lock is released.
                val handler: LateValue.Handler = synchronized(pending) {
                    val current = pending.handler
                    pending.handler = null
                    pending.value = provider
                    current
                }
                handler.onProvided(provider)
            }
            else -> {
                val mCurrentSeconds = receiver as Ref.IntRef
                val playerFragment = argument as PlayerFragment
                val seconds = try {
                    val mediaPlayer = playerFragment.mediaPlayer
                    // currentPosition is in milliseconds, so 65300 ms becomes 65 seconds.
                    if (mediaPlayer != null) mediaPlayer.currentPosition / 1000 else 0
                } catch (e: Exception) {
                    // If reading the position fails, the player is reset and read once more. Any
                    // further failure gives 0.
                    try {
                        playerFragment.mediaPlayer?.reset()
                        val mediaPlayer = playerFragment.mediaPlayer
                        if (mediaPlayer != null) mediaPlayer.currentPosition / 1000 else 0
                    } catch (e: Exception) {
                        0
                    }
                }
                mCurrentSeconds.element = seconds

                try {
                    if (playerFragment.isAdded) {
                        playerFragment.binding.controlMusic.seekBar.progress =
                            mCurrentSeconds.element
                    }
                } catch (e: Exception) {
                    ErrorReporter.report("initializeSeekBarTAG", e)
                }
                // This repost happens even when the fragment is not added, which keeps the
                // one-second tick running.
                playerFragment.handler.postDelayed(playerFragment.runnable, 1000L)
            }
        }
    }

}
