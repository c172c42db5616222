#!/usr/bin/env python3
"""Regenerates the list of first-commit files that the build leaves out (build/excluded-sources.txt).

usage: mvn -q clean generate-sources && mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt
       python3 build/excluded-sources.py target/excluded.txt
Compiles src/main/java and stubs/java with kotlinc and then javac against the libraries only (after a clean,
target/classes holds just the AARs' classes), leaves out every file that has an error, and repeats until
what is left compiles. It writes the left-out files to the given list, and next to it <list>.why.json, each
file with the iteration and the errors that left it out; copy the list under the header of
build/excluded-sources.txt. FXALL=1 ignores the current build/excluded-sources.txt.
"""
import os, re, subprocess, sys, shutil
BASE=os.path.dirname(os.path.dirname(os.path.abspath(__file__))); SRC=BASE+'/src/main/java'; STUBS=BASE+'/stubs/java'
M2=os.path.expanduser('~/.m2/repository')
kc=':'.join(M2+'/'+p for p in ['org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar','org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar','org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar','org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar','org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar','org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar','org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar','org/jetbrains/annotations/13.0/annotations-13.0.jar'])
cp=[p for p in open(BASE+'/target/cp.txt').read().strip().split(':') if not p.endswith('.aar')]
cp=[BASE+'/target/classes']+cp
R=BASE+'/target/generated-sources/r'
def allfiles(root):
    for d,_,fs in os.walk(root):
        for f in fs:
            if f.endswith(('.java','.kt')): yield os.path.join(d,f)
excl_file=sys.argv[1]
fixed=set()   # files listed in build/excluded-sources.txt (reasons known)
for l in ([] if os.environ.get('FXALL') else open(os.environ.get('FXLIST',BASE+'/build/excluded-sources.txt'))):
    l=l.split('#')[0].strip()
    if l: fixed.add(l.rstrip('/'))
def isfixed(rel): return any(rel==x or rel.startswith(x+'/') for x in fixed)
excluded=set()
import json
why={}
if os.path.exists(excl_file): excluded=set(l.strip() for l in open(excl_file) if l.strip())
rfiles=list(allfiles(R))
out=os.environ.get('FXOUT',BASE+'/target/fixpoint')
it=0
while True:
    it+=1
    files=[f for f in allfiles(SRC) if not isfixed(os.path.relpath(f,SRC)) and os.path.relpath(f,SRC) not in excluded]
    files+=list(allfiles(STUBS)) if os.path.isdir(STUBS) else []
    kt=[f for f in files if f.endswith('.kt')]
    shutil.rmtree(out,ignore_errors=True); os.makedirs(out+'/k'); os.makedirs(out+'/j')
    open(out+'.args','w').write('\n'.join(files+rfiles))
    bad=set()
    if kt:
        r=subprocess.run(['java','-Xmx6g','-cp',kc,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-no-stdlib','-no-reflect','-jvm-target','17','-Xnullability-annotations=@android.annotation:warn','-Xplugin='+BASE+'/target/kotlin-plugins/kotlin-parcelize-compiler.jar','-cp',':'.join(cp),'-d',out+'/k','@'+out+'.args'],capture_output=True,text=True)
        log=r.stdout+r.stderr
        open(out+'.klog','w').write(log)
        for m in re.finditer(r'^([^\s:][^:\n]*\.(?:kt|java)):(\d+):\d+: error: (.*)$',log,re.M):
            bad.add(m.group(1)); why.setdefault(os.path.relpath(os.path.realpath(m.group(1)),SRC),[it,'k']).append(m.group(2)+': '+m.group(3)[:160])
        if r.returncode and not bad:
            print(log[-3000:]); sys.exit(1)
    jf=[f for f in files if f.endswith('.java')]+rfiles; jleft=False
    while not bad:   # javac alone until the Java side is clean; then kotlinc re-checks without the files left out
        open(out+'.jargs','w').write('\n'.join(jf))
        r=subprocess.run(['javac','-J-Xmx6g','-nowarn','-proc:none','-Xmaxerrs','100000','--release','17','-encoding','UTF-8','-cp',':'.join([out+'/k']+cp),'-d',out+'/j','@'+out+'.jargs'],capture_output=True,text=True)
        log=r.stdout+r.stderr
        open(out+'.jlog','w').write(log)
        jbad=set()
        for m in re.finditer(r'^(/[^:\n]+\.java):(\d+): error: (.*)\n(.*)\n.*\n(?:\s*symbol:\s*(.*))?',log,re.M):
            jbad.add(m.group(1)); why.setdefault(os.path.relpath(os.path.realpath(m.group(1)),SRC),[it,'j']).append(m.group(2)+': '+m.group(3)[:100]+' '+(m.group(5) or ''))
        if r.returncode and not jbad:
            print(log[-3000:]); sys.exit(1)
        if not jbad: break
        if any(os.path.relpath(os.path.realpath(b),SRC).startswith('..') for b in jbad): bad=jbad; break
        print(f'  javac: {len(jbad)} with errors',flush=True)
        excluded|={os.path.relpath(os.path.realpath(b),SRC) for b in jbad}; jf=[f for f in jf if f not in jbad]; jleft=True
        json.dump(why,open(excl_file+'.why.json','w'),indent=0)
        open(excl_file,'w').write('\n'.join(sorted(excluded))+'\n')
    if not bad and jleft:
        print(f'iter {it}: {len(files)} files; Java files left out, Kotlin re-checked next',flush=True)
        continue
    bad={os.path.relpath(os.path.realpath(b),SRC) for b in bad}
    stubbad=[b for b in bad if b.startswith('..')]
    if stubbad: print('ERRORS IN STUBS',stubbad); 
    bad={b for b in bad if not b.startswith('..')}
    print(f'iter {it}: {len(files)} files, {len(bad)} with errors',flush=True)
    if not bad and not stubbad: break
    if not bad: sys.exit(2)
    excluded|=bad
    json.dump(why,open(excl_file+'.why.json','w'),indent=0)
    open(excl_file,'w').write('\n'.join(sorted(excluded))+'\n')
print('DONE; included', len(files))
