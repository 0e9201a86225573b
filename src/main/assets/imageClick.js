javascript:(function () {
    var imgs = document.getElementsByTagName("img");
    var srcs = [];
    for (var i = 0; i < imgs.length; i++) { srcs.push(imgs[i].src); }
    for (var j = 0; j < imgs.length; j++) {
        (function (index) {
            imgs[index].onclick = function () { window.imageClickListener.imageClick(srcs.join(","), index); };
        })(j);
    }
})();
