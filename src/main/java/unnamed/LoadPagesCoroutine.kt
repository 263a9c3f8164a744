/*
 * Saves the page form held in the repository and reports progress through its channel. A blank
 * title returns before anything changes; otherwise the channel shows Identity while an existing
 * page is updated or a new one is stored and looked up, position and changed list entries are
 * applied, listeners are notified, and Saved or an ErrorState follows.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadPages(repository: PageRepository) {

  val channel = repository.channel

  val title = repository.pages.value.title
  val flag = repository.pages.value.flag
  val key = repository.pages.value.key
  val weight = repository.pages.value.weight
  val argument = repository.pages.value.argument
  val payload = repository.pages.value.payload

  if (title.isBlank()) {
    return
  }

  channel.value = Identity

  try {

    val existing = repository.pageState
    if (existing != null) {

      // The copy keeps the existing id and position, and the key is applied through the updater
      // below.
      existing.copy(title = title, flag = flag, weight = weight, argument = argument, payload = payload).let {

        repository.store.save(it)

        repository.pageState = it

      }

    } else {

      PageEntity(0, title, flag, 0.0, weight = weight, argument = argument, payload = payload).let {

        val newKey = repository.source.load(it)

        // The state becomes the page found by the returned key, not the entity built above.
        repository.pageState = repository.finder.find(PageId(newKey))

      }

    }

    // If the lookup found nothing, updates are skipped, but the page is still reported as Saved.
    repository.pageState?.let { page ->

      repository.updater.update(page, PageUpdate(key, page.position ?: 0))

      // only entries whose value was changed are applied
      repository.pageList.value.filter {
        it.alternate != it.entity
      }.forEach {

        repository.action.apply(page.id, it.entity, it.alternate)

      }

    }

    repository.title.accept(repository.pages.value)
    repository.count.accept(repository.pageList.value)

    channel.value = Saved

  } catch (exception: PageException) {

    channel.value = ErrorState(exception.code, exception.message)


  } catch (exception: CancellationException) {

    // Cancellation is rethrown before the generic handler, so the channel stays at Identity.
    throw exception

  } catch (exception: Exception) {

    channel.value = ErrorState(ErrorCode.GENERIC_EXCEPTION, exception.message)

  }

}
