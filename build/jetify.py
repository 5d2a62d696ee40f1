#!/usr/bin/env python3
"""Jetifier for the unpacked AARs: some libraries on Maven Central (SmartRefreshLayout, ARouter, ...) are
still built against the old Support Library (android.support.*). An Android build with
android.enableJetifier rewrites their class files to AndroidX; this does the same for each
${aars}/NAME/classes.jar: it rewrites the android/support/... class names in the constant pools
to their AndroidX names (only the table below) and leaves a mark so a jar is done once."""
import os, re, sys, zipfile, struct

# (old prefix, new prefix), the first that matches a class name wins; a name is matched whole or
# up to a '$' or '/' after the prefix.
MAP = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v4/app/FragmentActivity', 'androidx/fragment/app/FragmentActivity'),
    ('android/support/v4/app/FragmentManager', 'androidx/fragment/app/FragmentManager'),
    ('android/support/v4/app/FragmentTransaction', 'androidx/fragment/app/FragmentTransaction'),
    ('android/support/v4/app/FragmentPagerAdapter', 'androidx/fragment/app/FragmentPagerAdapter'),
    ('android/support/v4/app/FragmentStatePagerAdapter', 'androidx/fragment/app/FragmentStatePagerAdapter'),
    ('android/support/v4/app/DialogFragment', 'androidx/fragment/app/DialogFragment'),
    ('android/support/v4/app/', 'androidx/core/app/'),
    ('android/support/v4/content/LocalBroadcastManager', 'androidx/localbroadcastmanager/content/LocalBroadcastManager'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/graphics/', 'androidx/core/graphics/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/PagerAdapter', 'androidx/viewpager/widget/PagerAdapter'),
    ('android/support/v4/view/animation/', 'androidx/interpolator/view/animation/'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/SwipeRefreshLayout', 'androidx/swiperefreshlayout/widget/SwipeRefreshLayout'),
    ('android/support/v4/widget/ViewDragHelper', 'androidx/customview/widget/ViewDragHelper'),
    ('android/support/v4/widget/DrawerLayout', 'androidx/drawerlayout/widget/DrawerLayout'),
    ('android/support/v4/widget/', 'androidx/core/widget/'),
    ('android/support/v4/util/ArrayMap', 'androidx/collection/ArrayMap'),
    ('android/support/v4/util/ArraySet', 'androidx/collection/ArraySet'),
    ('android/support/v4/util/SimpleArrayMap', 'androidx/collection/SimpleArrayMap'),
    ('android/support/v4/util/LruCache', 'androidx/collection/LruCache'),
    ('android/support/v4/util/SparseArrayCompat', 'androidx/collection/SparseArrayCompat'),
    ('android/support/v4/util/LongSparseArray', 'androidx/collection/LongSparseArray'),
    ('android/support/v4/util/', 'androidx/core/util/'),
    ('android/support/v4/os/', 'androidx/core/os/'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/v7/widget/LinearLayoutManager', 'androidx/recyclerview/widget/LinearLayoutManager'),
    ('android/support/v7/widget/GridLayoutManager', 'androidx/recyclerview/widget/GridLayoutManager'),
    ('android/support/v7/widget/StaggeredGridLayoutManager', 'androidx/recyclerview/widget/StaggeredGridLayoutManager'),
    ('android/support/v7/widget/LinearSmoothScroller', 'androidx/recyclerview/widget/LinearSmoothScroller'),
    ('android/support/v7/widget/SimpleItemAnimator', 'androidx/recyclerview/widget/SimpleItemAnimator'),
    ('android/support/v7/widget/DefaultItemAnimator', 'androidx/recyclerview/widget/DefaultItemAnimator'),
    ('android/support/v7/widget/OrientationHelper', 'androidx/recyclerview/widget/OrientationHelper'),
    ('android/support/v7/widget/helper/', 'androidx/recyclerview/widget/'),
    ('android/support/v7/widget/', 'androidx/appcompat/widget/'),
    ('android/support/v7/app/', 'androidx/appcompat/app/'),
    ('android/support/constraint/', 'androidx/constraintlayout/widget/'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CollapsingToolbarLayout', 'com/google/android/material/appbar/CollapsingToolbarLayout'),
    ('android/support/design/widget/TabLayout', 'com/google/android/material/tabs/TabLayout'),
]
NAME = re.compile(rb'android/support/[A-Za-z0-9_/$]+')


def map_name(m):
    s = m.group(0).decode()
    for old, new in MAP:
        if s.startswith(old) and (old.endswith('/') or len(s) == len(old) or s[len(old)] == '$'):
            return (new + s[len(old):]).encode()
    return m.group(0)


def jetify_class(data):
    if b'android/support/' not in data:
        return data
    n = struct.unpack('>H', data[8:10])[0]
    out, i, k = [data[:10]], 10, 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = NAME.sub(map_name, data[i + 3:i + 3 + ln])
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            i += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4}.get(tag, 5)
            out.append(data[i:i + size])
            i += size
            if tag in (5, 6):
                k += 1
        k += 1
    out.append(data[i:])
    return b''.join(out)


def jetify_jar(path):
    with zipfile.ZipFile(path) as z:
        entries = [(info, z.read(info)) for info in z.infolist()]
    if not any(i.filename.endswith('.class') and b'android/support/' in d for i, d in entries):
        return False
    tmp = path + '.tmp'
    with zipfile.ZipFile(tmp, 'w', zipfile.ZIP_DEFLATED) as z:
        for info, data in entries:
            z.writestr(info, jetify_class(data) if info.filename.endswith('.class') else data)
    os.replace(tmp, path)
    return True


for aar in sorted(os.listdir(sys.argv[1])):
    jar = os.path.join(sys.argv[1], aar, 'classes.jar')
    mark = os.path.join(sys.argv[1], aar, '.jetified')
    if os.path.isfile(jar) and not os.path.exists(mark):
        jetify_jar(jar)
        open(mark, 'w').close()
