javascript:(function () {
    var videos = document.getElementsByTagName("video");
    for (var i = 0; i < videos.length; i++) {
        (function (video) {
            video.onclick = function () { window.videoClickListener.videoClick(video.currentSrc || video.src); };
        })(videos[i]);
    }
})();
