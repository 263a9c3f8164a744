/*
 * flowCollectorCoroutine passes scope and value to repository.transform. flowCollectorCollect
 * collects repository.upstream with an UpstreamCollector built around a fresh ValueHolder.
 */
package unnamed

suspend fun flowCollectorCoroutine(repository: LatestTransformFlow, scope: ValueCollector, value: Any?) {
    val job = repository.transform
    job(scope, value)
}

suspend fun flowCollectorCollect(repository: LatestTransformFlow, scope: ValueCollector, value: TaskScope) {
    val job = ValueHolder()
    val flow = repository.upstream
    val collector = UpstreamCollector(job, value, repository, scope)
    flow.collect(collector)
}
