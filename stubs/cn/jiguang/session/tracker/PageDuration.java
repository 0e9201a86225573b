// Stand-in for JAnalytics' page duration record (cn.jiguang.session.tracker.PageDuration): a page
// name and the seconds it was shown.
package cn.jiguang.session.tracker;

final class PageDuration {

    final String name;

    final long seconds;

    PageDuration(String name, long seconds) {
        this.name = name;
        this.seconds = seconds;
    }
}
